/*
 * Dagger member injector that writes JJULoginActivity's protected controller field from a
 * provider. injectMembers asks the provider once per call and stores the result. The static
 * injectController does the same write without an injector instance.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import com.synodex.jojoutilitieslib.screen.activity.controller.JJULoginController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the login activity's controller.
 */
public final class JJULoginActivity_MembersInjector implements MembersInjector<JJULoginActivity> {
  private final Provider<JJULoginController> controllerProvider;

  public JJULoginActivity_MembersInjector(Provider<JJULoginController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<JJULoginActivity> create(
      Provider<JJULoginController> controllerProvider) {
    return new JJULoginActivity_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(JJULoginActivity instance) {
    // One provider call per injection; whether the controller is new each time depends on how the
    // provider is bound.
    injectController(instance, controllerProvider.get());
  }

  public static void injectController(JJULoginActivity instance, JJULoginController controller) {
    instance.controller = controller;
  }
}
