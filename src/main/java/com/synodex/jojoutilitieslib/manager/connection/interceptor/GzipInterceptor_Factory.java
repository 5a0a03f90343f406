/*
 * Dagger factory for GzipInterceptor: create() returns one shared static factory, while get(),
 * provideInstance() and newGzipInterceptor() each construct an interceptor with its no-argument
 * constructor.
 */
package com.synodex.jojoutilitieslib.manager.connection.interceptor;

import dagger.internal.Factory;

/**
 * Every get() builds a new GzipInterceptor; the component keeps one through DoubleCheck.
 */
public final class GzipInterceptor_Factory implements Factory<GzipInterceptor> {
  /**
   * The factory holds no state, so this single instance serves every caller of create().
   */
  private static final GzipInterceptor_Factory INSTANCE = new GzipInterceptor_Factory();

  @Override
  public GzipInterceptor get() {
    return provideInstance();
  }

  public static GzipInterceptor provideInstance() {
    return new GzipInterceptor();
  }

  public static GzipInterceptor_Factory create() {
    return INSTANCE;
  }

  public static GzipInterceptor newGzipInterceptor() {
    return new GzipInterceptor();
  }
}
