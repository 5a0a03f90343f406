/*
 * Supplies the JJURouterService from JNUiModule through Dagger's Factory interface. It keeps the
 * module passed to the constructor or to create, and calls its provideRouterServices on each get.
 */
package com.synodex.welverix.di.module;

import com.synodex.jojoutilitieslib.service.JJURouterService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that provides the router service from {@link JNUiModule}.
 */
public final class JNUiModule_ProvideRouterServicesFactory implements Factory<JJURouterService> {
  private final JNUiModule module;

  public JNUiModule_ProvideRouterServicesFactory(JNUiModule module) {
    this.module = module;
  }

  /**
   * Provides the router service.
   * @return the JJURouterService instance
   */
  @Override
  public JJURouterService get() {
    return provideInstance(module);
  }

  public static JJURouterService provideInstance(JNUiModule module) {
    return proxyProvideRouterServices(module);
  }

  public static JNUiModule_ProvideRouterServicesFactory create(JNUiModule module) {
    return new JNUiModule_ProvideRouterServicesFactory(module);
  }

  public static JJURouterService proxyProvideRouterServices(JNUiModule instance) {
    // A null service fails here with NullPointerException carrying this message, so consumers
    // never receive a null router service from this factory.
    return Preconditions.checkNotNull(instance.provideRouterServices(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
