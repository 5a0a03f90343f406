/*
 * Makes JJUBoardingContentFragment injectable inside the boarding activity. The @Binds method puts
 * the fragment subcomponent's builder into the fragment injector map under the fragment's class,
 * and AndroidSupportInjection looks it up there.
 */
package com.synodex.jojoutilitieslib.inject.module.activity;

import androidx.fragment.app.Fragment;

import com.synodex.jojoutilitieslib.inject.scope.PerFragment;
import com.synodex.jojoutilitieslib.screen.boading.fragment.JJUBoardingContentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Adds the JJUBoardingContentFragment injector to the boarding activity's fragment map, keyed by
 * its class.
 */
@Module(subcomponents = JJUBoardingFragmentBuildersModule_ContributeJJUBoardingContentFragment.JJUBoardingContentFragmentSubcomponent.class)
public abstract class JJUBoardingFragmentBuildersModule_ContributeJJUBoardingContentFragment {

  /**
   * Never instantiated; Dagger only reads the class for its bindings.
   */
  private JJUBoardingFragmentBuildersModule_ContributeJJUBoardingContentFragment() {}

  /**
   * FragmentKey comes from the support package, so the key is the androidx Fragment type and not
   * the platform one.
   */
  @Binds
  @IntoMap
  @FragmentKey(JJUBoardingContentFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      JJUBoardingContentFragmentSubcomponent.Builder builder);

  /**
   * A fragment-scoped child of the boarding activity's subcomponent with no modules, so the
   * fragment receives the activity-level and application bindings.
   */
  @PerFragment
  @Subcomponent
  public interface JJUBoardingContentFragmentSubcomponent
      extends AndroidInjector<JJUBoardingContentFragment> {
    /**
     * AndroidInjector.Builder seeds the fragment instance before its fields are injected.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<JJUBoardingContentFragment> {}
  }
}
