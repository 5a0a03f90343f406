package com.synodex.welverix.di.module;

import android.app.Activity;

import com.synodex.welverix.di.module.activity.JNHomeActivityModule;
import com.synodex.welverix.screen.activity.JNHomeActivity;
import com.synodex.jojoutilitieslib.inject.scope.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * A module that contributes an {@link AndroidInjector} for {@link JNHomeActivity}.
 */
@dagger.Module(subcomponents = JNActivityBindingModule_ContributeDemoHomeActivity.JNHomeActivitySubcomponent.class)
public abstract class JNActivityBindingModule_ContributeDemoHomeActivity {

  private JNActivityBindingModule_ContributeDemoHomeActivity() {}

  /**
   * Binds the subcomponent builder into the activity injector map, keyed by {@link JNHomeActivity}.
   * @param builder JNHomeActivitySubcomponent builder
   * @return the injector factory for JNHomeActivity
   */
  @Binds
  @IntoMap
  @ActivityKey(JNHomeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
  bindAndroidInjectorFactory(JNHomeActivitySubcomponent.Builder builder);

  /**
   * Activity-scoped subcomponent that injects {@link JNHomeActivity}.
   */
  @PerActivity
  @Subcomponent(modules = JNHomeActivityModule.class)
  public interface JNHomeActivitySubcomponent extends AndroidInjector<JNHomeActivity> {
    /**
     * Builder that creates the {@link AndroidInjector} for JNHomeActivity.
     */
    @Subcomponent.Builder

    abstract class Builder extends AndroidInjector.Builder<JNHomeActivity> {}
  }
}
