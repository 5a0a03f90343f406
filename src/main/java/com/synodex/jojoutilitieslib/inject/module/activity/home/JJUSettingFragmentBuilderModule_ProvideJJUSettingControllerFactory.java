/*
 * Supplies JJUSettingController inside the settings fragment's subcomponent. get() resolves the
 * fragment, the router and the session repository from their providers, then passes them to the
 * module's provider method through a static proxy that rejects null. create() builds the factory
 * when the graph is assembled. The static provideInstance and proxy methods run the same path for
 * generated code that holds providers or values already resolved.
 */
package com.synodex.jojoutilitieslib.inject.module.activity.home;

import com.synodex.jojoutilitieslib.screen.fragment.controller.JJUSettingController;
import com.synodex.jojoutilitieslib.screen.fragment.setting.JJUSettingFragment;
import com.synodex.jojoutilitieslib.service.JJURouterService;
import com.synodex.jojoutilitieslib.service.SessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies JJUSettingController by calling provideJJUSettingController on the module with the
 * current fragment, the router and the session repository; the subcomponent keeps one through
 * DoubleCheck.
 */
public final class JJUSettingFragmentBuilderModule_ProvideJJUSettingControllerFactory implements Factory<JJUSettingController> {
  /**
   * The module whose provideJJUSettingController builds the controller.
   */
  private final JJUSettingFragmentBuilderModule module;

  /**
   * A provider of the fragment instance that seeded this subcomponent.
   */
  private final Provider<JJUSettingFragment> fragmentProvider;

  /**
   * The router comes from an outer component and is read only when a controller is built.
   */
  private final Provider<JJURouterService> jjuRouterServiceProvider;

  /**
   * The session repository also comes from an outer component, through a provider, so it is
   * resolved at provide time.
   */
  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Only stores its four arguments; nothing is resolved until get().
   */
  public JJUSettingFragmentBuilderModule_ProvideJJUSettingControllerFactory(
      JJUSettingFragmentBuilderModule module,
      Provider<JJUSettingFragment> fragmentProvider,
      Provider<JJURouterService> jjuRouterServiceProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.jjuRouterServiceProvider = jjuRouterServiceProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public JJUSettingController get() {
    return provideInstance(module, fragmentProvider, jjuRouterServiceProvider, sessionRepositoryProvider);
  }

  /**
   * Resolves every dependency on each call; the result is not cached here.
   */
  public static JJUSettingController provideInstance(
      JJUSettingFragmentBuilderModule module,
      Provider<JJUSettingFragment> fragmentProvider,
      Provider<JJURouterService> jjuRouterServiceProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    // Arguments are evaluated left to right, so the fragment is resolved first, then the router,
    // then the repository.
    return proxyProvideJJUSettingController(
        module, fragmentProvider.get(), jjuRouterServiceProvider.get(), sessionRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor; the graph calls this when it wires the settings fragment
   * subcomponent.
   */
  public static JJUSettingFragmentBuilderModule_ProvideJJUSettingControllerFactory create(
      JJUSettingFragmentBuilderModule module,
      Provider<JJUSettingFragment> fragmentProvider,
      Provider<JJURouterService> jjuRouterServiceProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new JJUSettingFragmentBuilderModule_ProvideJJUSettingControllerFactory(
        module, fragmentProvider, jjuRouterServiceProvider, sessionRepositoryProvider);
  }

  /**
   * For callers that already hold the three dependencies; all construction passes through here, so
   * it is the single point of the null check.
   */
  public static JJUSettingController proxyProvideJJUSettingController(
      JJUSettingFragmentBuilderModule instance,
      JJUSettingFragment fragment,
      JJURouterService jjuRouterService,
      SessionRepository sessionRepository) {
    // The provider method is not marked @Nullable, so a null controller fails here with this
    // message rather than being injected into the fragment.
    return Preconditions.checkNotNull(
        instance.provideJJUSettingController(fragment, jjuRouterService, sessionRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
