/*
 * Declares a @PerFragment subcomponent, built from ApprovalFragmentModule, that injects
 * JNApprovalFragment. Its builder is bound as the injector factory under the fragment's class key.
 */
package com.synodex.welverix.di.module.activity;

import androidx.fragment.app.Fragment;

import com.synodex.welverix.screen.fragment.JNApprovalFragment;
import com.synodex.jojoutilitieslib.inject.scope.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes JNApprovalFragment for DispatchingAndroidInjector<Fragment> in DemoHomeFragmentBuildersModule
 */
@Module(subcomponents = DemoHomeFragmentBuildersModule_ContributeApprovalFragment.JNApprovalFragmentSubcomponent.class)
public abstract class DemoHomeFragmentBuildersModule_ContributeApprovalFragment {
  /**
   * Never instantiated; Dagger reads only the annotations.
   */
  private DemoHomeFragmentBuildersModule_ContributeApprovalFragment() {}

  /**
   * The map key is JNApprovalFragment.class, so a dispatching injector asked for that class uses
   * this builder as its factory. Dagger rejects a second entry with the same key.
   */
  @Binds
  @IntoMap
  @FragmentKey(JNApprovalFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(JNApprovalFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent(modules = ApprovalFragmentModule.class)
    public interface JNApprovalFragmentSubcomponent extends AndroidInjector<JNApprovalFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<JNApprovalFragment> {}
  }
}
