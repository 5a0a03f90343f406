/*
 * Hands JJUDynamicConnectionManager to the dependency graph. create wraps a Gson provider, and get
 * delegates to provideInstance, which asks that provider for a Gson on each call.
 * newJJUDynamicConnectionManager takes a Gson that is already resolved.
 */
package com.synodex.jojoutilitieslib.manager.connection;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new JJUDynamicConnectionManager over the component's Gson.
 */
public final class JJUDynamicConnectionManager_Factory implements Factory<JJUDynamicConnectionManager> {
  /**
   * Kept as a provider rather than a Gson, so the Gson is fetched at get() time.
   */
  private final Provider<Gson> gsonProvider;

  public JJUDynamicConnectionManager_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public JJUDynamicConnectionManager get() {
    return provideInstance(gsonProvider);
  }

  public static JJUDynamicConnectionManager provideInstance(Provider<Gson> gsonProvider) {
    return new JJUDynamicConnectionManager(gsonProvider.get());
  }

  public static JJUDynamicConnectionManager_Factory create(Provider<Gson> gsonProvider) {
    return new JJUDynamicConnectionManager_Factory(gsonProvider);
  }

  public static JJUDynamicConnectionManager newJJUDynamicConnectionManager(Gson gson) {
    return new JJUDynamicConnectionManager(gson);
  }
}
