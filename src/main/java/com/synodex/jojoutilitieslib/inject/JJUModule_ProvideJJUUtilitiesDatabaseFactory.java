/*
 * Supplies the utilities database to the graph. get() resolves the application from its provider
 * and passes it to the module's provideJJUUtilitiesDatabase through the static proxy, which
 * rejects a null result. create() builds the factory from the module and the application provider.
 * The static provideInstance and proxy methods run the same path for callers that hold providers
 * or resolved values instead of a factory.
 */
package com.synodex.jojoutilitieslib.inject;

import com.synodex.jojoutilitieslib.manager.database.JJUUtilitiesDatabase;
import com.synodex.jojoutilitieslib.utilities.JJUBaseApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that provides the utilities database from {@link JJUModule}. Each get() asks the module
 * again; the component keeps one through DoubleCheck.
 */
public final class JJUModule_ProvideJJUUtilitiesDatabaseFactory implements Factory<JJUUtilitiesDatabase> {
  private final JJUModule module;

  /**
   * A provider rather than the application itself, so the application is looked up on each call
   * and not when the factory is built.
   */
  private final Provider<JJUBaseApplication> applicationProvider;

  public JJUModule_ProvideJJUUtilitiesDatabaseFactory(
      JJUModule module, Provider<JJUBaseApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public JJUUtilitiesDatabase get() {
    return provideInstance(module, applicationProvider);
  }

  public static JJUUtilitiesDatabase provideInstance(
      JJUModule module, Provider<JJUBaseApplication> applicationProvider) {
    // The provider is asked here, at call time, so each get() passes whatever application the
    // graph holds at that moment.
    return proxyProvideJJUUtilitiesDatabase(module, applicationProvider.get());
  }

  /**
   * Same result as the constructor; the graph builds the factory through this static method.
   */
  public static JJUModule_ProvideJJUUtilitiesDatabaseFactory create(
      JJUModule module, Provider<JJUBaseApplication> applicationProvider) {
    return new JJUModule_ProvideJJUUtilitiesDatabaseFactory(module, applicationProvider);
  }

  public static JJUUtilitiesDatabase proxyProvideJJUUtilitiesDatabase(
      JJUModule instance, JJUBaseApplication application) {
    // The module method is not marked @Nullable, so a null database fails at once with this
    // message rather than reaching an injected field.
    return Preconditions.checkNotNull(instance.provideJJUUtilitiesDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
