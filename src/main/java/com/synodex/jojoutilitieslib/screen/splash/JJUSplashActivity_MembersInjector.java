/*
 * Puts a controller into a splash activity. injectMembers asks the provider for one controller on
 * each call and passes it to the static injectController, which writes the activity's controller
 * field directly, so that field cannot be private.
 */
package com.synodex.jojoutilitieslib.screen.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the splash activity's controller.
 */
public final class JJUSplashActivity_MembersInjector implements MembersInjector<JJUSplashActivity> {
  private final Provider<JJUSplashController> controllerProvider;

  public JJUSplashActivity_MembersInjector(Provider<JJUSplashController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<JJUSplashActivity> create(
      Provider<JJUSplashController> controllerProvider) {
    return new JJUSplashActivity_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(JJUSplashActivity instance) {
    // Whether repeated injections share one controller depends on the provider's scope, not on
    // this class.
    injectController(instance, controllerProvider.get());
  }

  public static void injectController(JJUSplashActivity instance, JJUSplashController controller) {
    instance.controller = controller;
  }
}
