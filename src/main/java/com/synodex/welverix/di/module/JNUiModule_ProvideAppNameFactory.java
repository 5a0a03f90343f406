/*
 * Adapts JNUiModule's provideAppName to Dagger's Factory contract. get goes through
 * provideInstance to proxyProvideAppName, which calls the module and rejects a null result because
 * the binding is not marked nullable.
 */
package com.synodex.welverix.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that provides the application name from {@link JNUiModule}.
 */
public final class JNUiModule_ProvideAppNameFactory implements Factory<String> {
  private final JNUiModule module;

  public JNUiModule_ProvideAppNameFactory(JNUiModule module) {
    this.module = module;
  }

  /**
   * Provides the application name.
   * @return appName as type String
   */
  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(JNUiModule module) {
    return proxyProvideAppName(module);
  }

  public static JNUiModule_ProvideAppNameFactory create(JNUiModule module) {
    return new JNUiModule_ProvideAppNameFactory(module);
  }

  public static String proxyProvideAppName(JNUiModule instance) {
    // A null name throws NullPointerException with this message instead of reaching an injection
    // site.
    return Preconditions.checkNotNull(instance.provideAppName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
