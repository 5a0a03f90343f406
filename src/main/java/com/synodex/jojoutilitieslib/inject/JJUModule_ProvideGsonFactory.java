/*
 * Supplies Gson to the graph by calling JJUModule.provideGson, with get passing through
 * provideInstance to the proxy method.
 */
package com.synodex.jojoutilitieslib.inject;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that provides {@link Gson} from {@link JJUModule}. Nothing is cached: every get() asks
 * the module again.
 */
public final class JJUModule_ProvideGsonFactory implements Factory<Gson> {
  private final JJUModule module;

  public JJUModule_ProvideGsonFactory(JJUModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static Gson provideInstance(JJUModule module) {
    return proxyProvideGson(module);
  }

  public static JJUModule_ProvideGsonFactory create(JJUModule module) {
    return new JJUModule_ProvideGsonFactory(module);
  }

  public static Gson proxyProvideGson(JJUModule instance) {
    // The module method takes no arguments, so the factory holds only the module. A null return is
    // turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
