/*
 * Registers how JJFDashboardFragment instances get injected, through a subcomponent whose builder
 * doubles as the fragment's injector factory.
 */
package com.synodex.jojoformlib.inject.activity;

import androidx.fragment.app.Fragment;

import com.synodex.jojoformlib.screen.home.fragment.home.JJFDashboardFragment;
import com.synodex.jojoutilitieslib.inject.scope.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector of {@link com.synodex.jojoformlib.screen.home.fragment.home.JJFDashboardFragment}
 * into the AndroidInjector map.
 */
@dagger.Module(subcomponents = JJFHomeFragmentBuildersModule_ContributeJJFDashboardFragment.JJFDashboardFragmentSubcomponent.class)
public abstract class JJFHomeFragmentBuildersModule_ContributeJJFDashboardFragment {
  /**
   * The private constructor keeps the class from being instantiated; only its annotated members
   * are read.
   */
  private JJFHomeFragmentBuildersModule_ContributeJJFDashboardFragment() {}

  /**
   * The JJFDashboardFragment class key maps to the subcomponent Builder, so the injector map finds
   * this subcomponent whenever a fragment of exactly that class asks to be injected.
   */
  @Binds
  @IntoMap
  @FragmentKey(JJFDashboardFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(JJFDashboardFragmentSubcomponent.Builder builder);

  /**
   * Bindings marked PerFragment in JJFDashboardFragmentModule are shared within one subcomponent
   * instance, that is, within one injected fragment.
   */
  @Subcomponent(
      modules = {
        JJFDashboardFragmentModule.class,
      }
  )
  @PerFragment
  public interface JJFDashboardFragmentSubcomponent extends AndroidInjector<JJFDashboardFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<JJFDashboardFragment> {}
  }
}
