/*
 * Lets Dagger build a JJASessionCache: get() pulls the Application from the held provider and
 * passes it to the cache's constructor, while the static methods build a factory or a cache
 * without an instance of this class.
 */
package com.synodex.jojoattendancelib.Utilities;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new JJASessionCache; this factory keeps no instance between calls.
 */
public final class JJASessionCache_Factory implements Factory<JJASessionCache> {
  private final Provider<Application> applicationProvider;

  public JJASessionCache_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public JJASessionCache get() {
    return provideInstance(applicationProvider);
  }

  /**
   * Reads the provider on every call, so each cache gets whatever Application the provider returns
   * then.
   */
  public static JJASessionCache provideInstance(Provider<Application> applicationProvider) {
    return new JJASessionCache(applicationProvider.get());
  }

  public static JJASessionCache_Factory create(Provider<Application> applicationProvider) {
    return new JJASessionCache_Factory(applicationProvider);
  }

  /**
   * Takes the Application directly, with no provider involved.
   */
  public static JJASessionCache newJJASessionCache(Application application) {
    return new JJASessionCache(application);
  }
}
