/*
 * Builds JJESessionCache objects for Dagger: get() delegates to the static provideInstance, which
 * asks the held provider for the Application on every call, so each get() returns a new cache
 * rather than a shared one. create wraps a provider, and newJJESessionCache builds a cache
 * straight from an Application already in hand.
 */
package com.synodex.jojoexpenselib.di.utilities;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JJESessionCache_Factory implements Factory<JJESessionCache> {
  private final Provider<Application> applicationProvider;

  public JJESessionCache_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public JJESessionCache get() {
    return provideInstance(applicationProvider);
  }

  public static JJESessionCache provideInstance(Provider<Application> applicationProvider) {
    return new JJESessionCache(applicationProvider.get());
  }

  public static JJESessionCache_Factory create(Provider<Application> applicationProvider) {
    return new JJESessionCache_Factory(applicationProvider);
  }

  public static JJESessionCache newJJESessionCache(Application application) {
    return new JJESessionCache(application);
  }
}
