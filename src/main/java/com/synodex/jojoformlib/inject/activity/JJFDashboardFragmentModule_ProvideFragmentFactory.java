/*
 * Produces the dashboard screen's Fragment by passing the dashboard fragment from its provider to
 * the module's provideFragment method. Each get goes through provideInstance, which resolves the
 * provider, and then proxyProvideFragment, which calls the module. Because the later steps take
 * already-resolved values, code holding a fragment or module directly can enter the chain partway.
 * The module and provider are fixed at construction and reused on every call.
 */
package com.synodex.jojoformlib.inject.activity;

import androidx.fragment.app.Fragment;

import com.synodex.jojoformlib.screen.home.fragment.home.JJFDashboardFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JJFDashboardFragmentModule_ProvideFragmentFactory implements Factory<Fragment> {
  private final JJFDashboardFragmentModule module;

  /**
   * Asked anew on each get, so whether the same fragment comes back depends on that provider's own
   * binding.
   */
  private final Provider<JJFDashboardFragment> jjfDashboardFragmentProvider;

  public JJFDashboardFragmentModule_ProvideFragmentFactory(
      JJFDashboardFragmentModule module,
      Provider<JJFDashboardFragment> jjfDashboardFragmentProvider) {
    this.module = module;
    this.jjfDashboardFragmentProvider = jjfDashboardFragmentProvider;
  }

  @Override
  public Fragment get() {
    return provideInstance(module, jjfDashboardFragmentProvider);
  }

  public static Fragment provideInstance(
      JJFDashboardFragmentModule module,
      Provider<JJFDashboardFragment> jjfDashboardFragmentProvider) {
    return proxyProvideFragment(module, jjfDashboardFragmentProvider.get());
  }

  public static JJFDashboardFragmentModule_ProvideFragmentFactory create(
      JJFDashboardFragmentModule module,
      Provider<JJFDashboardFragment> jjfDashboardFragmentProvider) {
    // A new factory is built per call, unlike the shared-instance factories, since each one holds
    // its own module and provider.
    return new JJFDashboardFragmentModule_ProvideFragmentFactory(module, jjfDashboardFragmentProvider);
  }

  public static Fragment proxyProvideFragment(
      JJFDashboardFragmentModule instance, JJFDashboardFragment jjfDashboardFragment) {
    // If provideFragment returns null, checkNotNull throws NullPointerException with this message,
    // so callers never receive a null Fragment.
    return Preconditions.checkNotNull(
        instance.provideFragment(jjfDashboardFragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
