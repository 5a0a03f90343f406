/*
 * Supplies JJUSessionCache to Dagger. get() delegates to the static provideInstance, which takes a
 * database from the provider and passes it to the constructor. create wraps a provider in a
 * factory, and newJJUSessionCache builds a cache from a database the caller already has.
 */
package com.synodex.jojoutilitieslib.service;

import com.synodex.jojoutilitieslib.manager.database.JJUUtilitiesDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new JJUSessionCache; the component keeps one through DoubleCheck.
 */
public final class JJUSessionCache_Factory implements Factory<JJUSessionCache> {
  private final Provider<JJUUtilitiesDatabase> databaseProvider;

  public JJUSessionCache_Factory(Provider<JJUUtilitiesDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public JJUSessionCache get() {
    return provideInstance(databaseProvider);
  }

  public static JJUSessionCache provideInstance(Provider<JJUUtilitiesDatabase> databaseProvider) {
    // The database provider is queried on every call, not once when the factory is created.
    return new JJUSessionCache(databaseProvider.get());
  }

  public static JJUSessionCache_Factory create(Provider<JJUUtilitiesDatabase> databaseProvider) {
    return new JJUSessionCache_Factory(databaseProvider);
  }

  public static JJUSessionCache newJJUSessionCache(JJUUtilitiesDatabase database) {
    return new JJUSessionCache(database);
  }
}
