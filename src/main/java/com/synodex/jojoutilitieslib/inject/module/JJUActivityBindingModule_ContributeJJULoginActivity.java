/*
 * Registers how JJULoginActivity is injected. The @Binds method puts the subcomponent's builder
 * into the activity injector map under the activity's class. The subcomponent includes
 * JJULoginActivityModule, which builds the login controller from this activity.
 */
package com.synodex.jojoutilitieslib.inject.module;

import android.app.Activity;

import com.synodex.jojoutilitieslib.inject.module.activity.JJULoginActivityModule;
import com.synodex.jojoutilitieslib.inject.scope.PerActivity;
import com.synodex.jojoutilitieslib.screen.activity.JJULoginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Adds the JJULoginActivity injector to the activity map, keyed by its class.
 */
@Module(subcomponents = JJUActivityBindingModule_ContributeJJULoginActivity.JJULoginActivitySubcomponent.class)
public abstract class JJUActivityBindingModule_ContributeJJULoginActivity {

  /**
   * Never instantiated; Dagger only reads the class for its bindings.
   */
  private JJUActivityBindingModule_ContributeJJULoginActivity() {}

  /**
   * The builder implements AndroidInjector.Factory, so it serves directly as the map value.
   */
  @Binds
  @IntoMap
  @ActivityKey(JJULoginActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      JJULoginActivitySubcomponent.Builder builder);

  /**
   * Activity-scoped subcomponent that injects {@link JJULoginActivity}.
   */
  @PerActivity
  @Subcomponent(modules = JJULoginActivityModule.class)
  public interface JJULoginActivitySubcomponent extends AndroidInjector<JJULoginActivity> {
    /**
     * The builder seeds the activity, which lets JJULoginActivityModule ask for JJULoginActivity
     * as a dependency.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<JJULoginActivity> {}
  }
}
