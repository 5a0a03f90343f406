/*
 * Makes JJUSettingFragment injectable. The @Binds method puts the fragment subcomponent's builder
 * into the fragment injector map under the fragment's class. The subcomponent includes
 * JJUSettingFragmentBuilderModule, which supplies the settings controller for that fragment.
 */
package com.synodex.jojoutilitieslib.inject.module.activity.home;

import androidx.fragment.app.Fragment;

import com.synodex.jojoutilitieslib.inject.scope.PerFragment;
import com.synodex.jojoutilitieslib.screen.fragment.setting.JJUSettingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Adds the JJUSettingFragment injector to the fragment map, keyed by its class.
 */
@Module(subcomponents = JJUHomeFragmentModule_ContributeSettingFragment.JJUSettingFragmentSubcomponent.class)
public abstract class JJUHomeFragmentModule_ContributeSettingFragment {

  /**
   * Never instantiated; Dagger only reads the class for its bindings.
   */
  private JJUHomeFragmentModule_ContributeSettingFragment() {}

  /**
   * The support FragmentKey keys the map by the androidx Fragment class, which is what
   * AndroidSupportInjection looks up.
   */
  @Binds
  @IntoMap
  @FragmentKey(JJUSettingFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      JJUSettingFragmentSubcomponent.Builder builder);

  /**
   * Fragment-scoped subcomponent that injects {@link JJUSettingFragment}, built with
   * JJUSettingFragmentBuilderModule.
   */
  @PerFragment
  @Subcomponent(modules = JJUSettingFragmentBuilderModule.class)
  public interface JJUSettingFragmentSubcomponent extends AndroidInjector<JJUSettingFragment> {
    /**
     * The builder seeds the fragment, so the settings module can take JJUSettingFragment as a
     * parameter.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<JJUSettingFragment> {}
  }
}
