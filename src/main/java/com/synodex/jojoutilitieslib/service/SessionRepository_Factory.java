/*
 * Builds SessionRepository for Dagger from two providers: the application and the map of session
 * caches keyed by cache class. get() delegates to the static provideInstance, which reads both
 * providers at call time. create wraps the providers in a factory, and newSessionRepository takes
 * values that are already resolved.
 */
package com.synodex.jojoutilitieslib.service;

import android.app.Application;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Every get() builds a new SessionRepository over the current cache map; the component keeps one
 * through DoubleCheck.
 */
public final class SessionRepository_Factory implements Factory<SessionRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<Map<Class<? extends JJUBaseSessionCache>, JJUBaseSessionCache>>
      sessionCachesProvider;

  public SessionRepository_Factory(
      Provider<Application> applicationProvider,
      Provider<Map<Class<? extends JJUBaseSessionCache>, JJUBaseSessionCache>> sessionCachesProvider) {
    this.applicationProvider = applicationProvider;
    this.sessionCachesProvider = sessionCachesProvider;
  }

  @Override
  public SessionRepository get() {
    return provideInstance(applicationProvider, sessionCachesProvider);
  }

  public static SessionRepository provideInstance(
      Provider<Application> applicationProvider,
      Provider<Map<Class<? extends JJUBaseSessionCache>, JJUBaseSessionCache>> sessionCachesProvider) {
    // Java evaluates arguments left to right, so the application is resolved before the map. Both
    // come fresh from their providers on each call.
    return new SessionRepository(applicationProvider.get(), sessionCachesProvider.get());
  }

  public static SessionRepository_Factory create(
      Provider<Application> applicationProvider,
      Provider<Map<Class<? extends JJUBaseSessionCache>, JJUBaseSessionCache>> sessionCachesProvider) {
    return new SessionRepository_Factory(applicationProvider, sessionCachesProvider);
  }

  public static SessionRepository newSessionRepository(
      Application application, Map<Class<? extends JJUBaseSessionCache>, JJUBaseSessionCache> sessionCaches) {
    return new SessionRepository(application, sessionCaches);
  }
}
