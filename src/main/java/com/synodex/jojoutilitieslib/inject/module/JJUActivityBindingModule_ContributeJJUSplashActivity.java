/*
 * Registers how JJUSplashActivity is injected. The @Binds method adds the subcomponent's builder
 * to the activity injector map, keyed by the activity's class. The subcomponent includes
 * JJUSplashActivityModule, which builds the splash controller from this activity.
 */
package com.synodex.jojoutilitieslib.inject.module;

import android.app.Activity;

import com.synodex.jojoutilitieslib.inject.module.activity.JJUSplashActivityModule;
import com.synodex.jojoutilitieslib.inject.scope.PerActivity;
import com.synodex.jojoutilitieslib.screen.splash.JJUSplashActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Adds the JJUSplashActivity injector to the activity map, keyed by its class.
 */
@Module(subcomponents = JJUActivityBindingModule_ContributeJJUSplashActivity.JJUSplashActivitySubcomponent.class)
public abstract class JJUActivityBindingModule_ContributeJJUSplashActivity {

  /**
   * Never instantiated; Dagger only reads the class for its bindings.
   */
  private JJUActivityBindingModule_ContributeJJUSplashActivity() {}

  /**
   * The builder implements AndroidInjector.Factory, so it is bound as the map value without an
   * adapter.
   */
  @Binds
  @IntoMap
  @ActivityKey(JJUSplashActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      JJUSplashActivitySubcomponent.Builder builder);

  /**
   * Activity-scoped subcomponent that injects {@link JJUSplashActivity}.
   */
  @PerActivity
  @Subcomponent(modules = JJUSplashActivityModule.class)
  public interface JJUSplashActivitySubcomponent extends AndroidInjector<JJUSplashActivity> {
    /**
     * The builder seeds the activity, so the splash module can take JJUSplashActivity as a
     * parameter.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<JJUSplashActivity> {}
  }
}
