/*
 * Supplies JJULoginController inside the login activity's subcomponent. get() resolves the
 * activity and the router from their providers, then hands them to the module's provider method
 * through the static proxy, which rejects null. create() builds the factory when the graph is
 * assembled. The static methods let generated code take the same path from providers or from
 * values it has already resolved.
 */
package com.synodex.jojoutilitieslib.inject.module.activity;

import com.synodex.jojoutilitieslib.screen.activity.JJULoginActivity;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJULoginController;
import com.synodex.jojoutilitieslib.service.JJURouterService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies JJULoginController by calling provideDemoLoginController on the module with the
 * current activity and router; the subcomponent keeps one through DoubleCheck.
 */
public final class JJULoginActivityModule_ProvideDemoLoginControllerFactory implements Factory<JJULoginController> {
  /**
   * The module instance whose provideDemoLoginController builds the controller; it is held and not
   * copied.
   */
  private final JJULoginActivityModule module;

  /**
   * A provider of the activity that seeded this subcomponent.
   */
  private final Provider<JJULoginActivity> activityProvider;

  /**
   * The router comes from an outer component and is resolved lazily through this provider.
   */
  private final Provider<JJURouterService> jjuRouterServiceProvider;

  /**
   * Only stores its arguments; nothing is resolved until get().
   */
  public JJULoginActivityModule_ProvideDemoLoginControllerFactory(
      JJULoginActivityModule module,
      Provider<JJULoginActivity> activityProvider,
      Provider<JJURouterService> jjuRouterServiceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.jjuRouterServiceProvider = jjuRouterServiceProvider;
  }

  /**
   * Each call builds a new controller; any reuse within the activity scope comes from the caller,
   * not from this factory.
   */
  @Override
  public JJULoginController get() {
    return provideInstance(module, activityProvider, jjuRouterServiceProvider);
  }

  public static JJULoginController provideInstance(
      JJULoginActivityModule module,
      Provider<JJULoginActivity> activityProvider,
      Provider<JJURouterService> jjuRouterServiceProvider) {
    // Arguments are evaluated left to right, so the activity is resolved before the router on
    // every call.
    return proxyProvideDemoLoginController(
        module, activityProvider.get(), jjuRouterServiceProvider.get());
  }

  /**
   * Same result as the constructor; the graph uses this static form when it wires the
   * subcomponent.
   */
  public static JJULoginActivityModule_ProvideDemoLoginControllerFactory create(
      JJULoginActivityModule module,
      Provider<JJULoginActivity> activityProvider,
      Provider<JJURouterService> jjuRouterServiceProvider) {
    return new JJULoginActivityModule_ProvideDemoLoginControllerFactory(
        module, activityProvider, jjuRouterServiceProvider);
  }

  /**
   * Used where the activity and router are already in hand; it is also the single place where the
   * null check happens.
   */
  public static JJULoginController proxyProvideDemoLoginController(
      JJULoginActivityModule instance, JJULoginActivity activity, JJURouterService jjuRouterService) {
    // The provider method is not marked @Nullable, so a null controller fails here with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideDemoLoginController(activity, jjuRouterService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
