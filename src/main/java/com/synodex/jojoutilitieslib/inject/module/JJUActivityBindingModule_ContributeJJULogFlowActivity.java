/*
 * Registers how JJULogFlowActivity is injected. The @Binds method adds the subcomponent's builder
 * to the activity injector map, keyed by the activity's class. The subcomponent adds no modules,
 * so the activity gets only inherited bindings and itself.
 */
package com.synodex.jojoutilitieslib.inject.module;

import android.app.Activity;

import com.synodex.jojoutilitieslib.inject.scope.PerActivity;
import com.synodex.jojoutilitieslib.screen.logflow.JJULogFlowActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Adds the JJULogFlowActivity injector to the activity map, keyed by its class.
 */
@Module(subcomponents = JJUActivityBindingModule_ContributeJJULogFlowActivity.JJULogFlowActivitySubcomponent.class)
public abstract class JJUActivityBindingModule_ContributeJJULogFlowActivity {

  /**
   * Never instantiated; Dagger only reads the class for its bindings.
   */
  private JJUActivityBindingModule_ContributeJJULogFlowActivity() {}

  /**
   * The builder is already an AndroidInjector.Factory, so it is bound as the map value as it is.
   */
  @Binds
  @IntoMap
  @ActivityKey(JJULogFlowActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      JJULogFlowActivitySubcomponent.Builder builder);

  /**
   * Activity-scoped subcomponent that injects {@link JJULogFlowActivity}.
   */
  @PerActivity
  @Subcomponent
  public interface JJULogFlowActivitySubcomponent extends AndroidInjector<JJULogFlowActivity> {
    /**
     * Seeded with the activity by AndroidInjector.Builder before the injection runs.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<JJULogFlowActivity> {}
  }
}
