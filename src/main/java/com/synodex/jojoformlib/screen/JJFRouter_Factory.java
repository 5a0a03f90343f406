/*
 * Creates JJFRouter objects, which need no dependencies; create returns one shared factory, yet
 * every get builds a new router.
 */
package com.synodex.jojoformlib.screen;

import dagger.internal.Factory;

public final class JJFRouter_Factory implements Factory<JJFRouter> {
  private static final JJFRouter_Factory INSTANCE = new JJFRouter_Factory();

  @Override
  public JJFRouter get() {
    return provideInstance();
  }

  public static JJFRouter provideInstance() {
    return new JJFRouter();
  }

  public static JJFRouter_Factory create() {
    return INSTANCE;
  }

  public static JJFRouter newJJFRouter() {
    return new JJFRouter();
  }
}
