/*
 * Registers how JJUBoardingActivity is injected. The @Binds method puts the subcomponent's builder
 * into the activity injector map under the activity's class. The subcomponent, with the fragment
 * builders module, then injects the activity and the boarding content fragments inside it.
 */
package com.synodex.jojoutilitieslib.inject.module;

import android.app.Activity;

import com.synodex.jojoutilitieslib.inject.module.activity.JJUBoardingFragmentBuildersModule;
import com.synodex.jojoutilitieslib.inject.scope.PerActivity;
import com.synodex.jojoutilitieslib.screen.boading.JJUBoardingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Adds the JJUBoardingActivity injector to the activity map, keyed by its class.
 */
@Module(subcomponents = JJUActivityBindingModule_ContributeJJUBoardingActivity.JJUBoardingActivitySubcomponent.class)
public abstract class JJUActivityBindingModule_ContributeJJUBoardingActivity {

  /**
   * Never instantiated; Dagger only reads the class for its bindings.
   */
  private JJUActivityBindingModule_ContributeJJUBoardingActivity() {}

  /**
   * AndroidInjector.Builder is itself an AndroidInjector.Factory, so the builder can be bound
   * directly as the map value.
   */
  @Binds
  @IntoMap
  @ActivityKey(JJUBoardingActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      JJUBoardingActivitySubcomponent.Builder builder);

  /**
   * Activity-scoped subcomponent that injects {@link JJUBoardingActivity}.
   */
  @PerActivity
  @Subcomponent(modules = JJUBoardingFragmentBuildersModule.class)
  public interface JJUBoardingActivitySubcomponent extends AndroidInjector<JJUBoardingActivity> {
    /**
     * AndroidInjector.Builder seeds the subcomponent with the activity, which makes the activity
     * instance injectable within this scope.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<JJUBoardingActivity> {}
  }
}
