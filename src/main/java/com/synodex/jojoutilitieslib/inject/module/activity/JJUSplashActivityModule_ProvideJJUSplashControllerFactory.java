/*
 * Supplies JJUSplashController inside the splash activity's subcomponent. get() resolves the
 * activity and the router from their providers, then hands them to the module's
 * provideJJUSplashController through the static proxy, which rejects null. create() builds the
 * factory when the graph is assembled. The static methods serve callers that hold either providers
 * or resolved values.
 */
package com.synodex.jojoutilitieslib.inject.module.activity;

import com.synodex.jojoutilitieslib.screen.splash.JJUSplashActivity;
import com.synodex.jojoutilitieslib.screen.splash.JJUSplashController;
import com.synodex.jojoutilitieslib.service.JJURouterService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies JJUSplashController by calling provideJJUSplashController on the module with the
 * current activity and router; the subcomponent keeps one through DoubleCheck.
 */
public final class JJUSplashActivityModule_ProvideJJUSplashControllerFactory implements Factory<JJUSplashController> {
  /**
   * The module whose provideJJUSplashController does the construction.
   */
  private final JJUSplashActivityModule module;

  /**
   * A provider of the splash activity that seeded the subcomponent.
   */
  private final Provider<JJUSplashActivity> activityProvider;

  /**
   * The router comes from an outer component, through a provider so that it is resolved only when
   * a controller is built.
   */
  private final Provider<JJURouterService> jjuRouterServiceProvider;

  /**
   * Only stores its arguments; no dependency is resolved here.
   */
  public JJUSplashActivityModule_ProvideJJUSplashControllerFactory(
      JJUSplashActivityModule module,
      Provider<JJUSplashActivity> activityProvider,
      Provider<JJURouterService> jjuRouterServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.jjuRouterServiceProvider = jjuRouterServiceProvider;
  }

  /**
   * Each call builds a fresh controller; keeping one per activity is left to the scoped wrapper
   * around this factory.
   */
  @Override
  public JJUSplashController get() {
    return provideInstance(module, activityProvider, jjuRouterServiceProvider);
  }

  public static JJUSplashController provideInstance(
      JJUSplashActivityModule module,
      Provider<JJUSplashActivity> activityProvider,
      Provider<JJURouterService> jjuRouterServiceProvider) {
    // Arguments are evaluated left to right, so the activity is resolved before the router.
    return proxyProvideJJUSplashController(
        module, activityProvider.get(), jjuRouterServiceProvider.get());
  }

  /**
   * Equivalent to the constructor; the graph calls this when wiring the splash subcomponent.
   */
  public static JJUSplashActivityModule_ProvideJJUSplashControllerFactory create(
      JJUSplashActivityModule module,
      Provider<JJUSplashActivity> activityProvider,
      Provider<JJURouterService> jjuRouterServiceProvider) {
    return new JJUSplashActivityModule_ProvideJJUSplashControllerFactory(
        module, activityProvider, jjuRouterServiceProvider);
  }

  /**
   * Takes resolved values instead of providers, and is the one place the non-null rule is
   * enforced.
   */
  public static JJUSplashController proxyProvideJJUSplashController(
      JJUSplashActivityModule instance, JJUSplashActivity activity, JJURouterService jjuRouterService) {
    // A null from the non-@Nullable provider method fails here with this message.
    return Preconditions.checkNotNull(
        instance.provideJJUSplashController(activity, jjuRouterService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
