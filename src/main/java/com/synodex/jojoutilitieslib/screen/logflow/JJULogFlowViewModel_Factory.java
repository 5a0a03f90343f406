/*
 * Dagger's factory for JJULogFlowViewModel. It keeps a provider for the connection manager and
 * reads it again for each view model it builds.
 */
package com.synodex.jojoutilitieslib.screen.logflow;

import com.synodex.jojoutilitieslib.manager.connection.JJUDynamicConnectionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds JJULogFlowViewModel over a connection manager from its provider; each get() returns a new
 * view model.
 */
public final class JJULogFlowViewModel_Factory implements Factory<JJULogFlowViewModel> {
  private final Provider<JJUDynamicConnectionManager> connectionManagerProvider;

  public JJULogFlowViewModel_Factory(Provider<JJUDynamicConnectionManager> connectionManagerProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
  }

  @Override
  public JJULogFlowViewModel get() {
    return provideInstance(connectionManagerProvider);
  }

  /**
   * Used by get(), and static so that callers holding only the provider can build a view model
   * without a factory instance.
   */
  public static JJULogFlowViewModel provideInstance(
      Provider<JJUDynamicConnectionManager> connectionManagerProvider) {
    return new JJULogFlowViewModel(connectionManagerProvider.get());
  }

  public static JJULogFlowViewModel_Factory create(
      Provider<JJUDynamicConnectionManager> connectionManagerProvider) {
    return new JJULogFlowViewModel_Factory(connectionManagerProvider);
  }

  /**
   * Takes a ready manager, skipping the provider, for callers that already hold one.
   */
  public static JJULogFlowViewModel newJJULogFlowViewModel(
      JJUDynamicConnectionManager connectionManager) {
    return new JJULogFlowViewModel(connectionManager);
  }
}
