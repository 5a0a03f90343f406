/*
 * Fills the router field of a JJFSelectFormActivity for Dagger: injectMembers asks the stored
 * provider for a router and passes it to a static setter that writes the field.
 */
package com.synodex.jojoformlib.screen.formselect;

import com.synodex.jojoformlib.screen.JJFRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JJFSelectFormActivity_MembersInjector implements MembersInjector<JJFSelectFormActivity> {
  private final Provider<JJFRouter> jjfRouterProvider;

  public JJFSelectFormActivity_MembersInjector(Provider<JJFRouter> jjfRouterProvider) {
    this.jjfRouterProvider = jjfRouterProvider;
  }

  public static MembersInjector<JJFSelectFormActivity> create(
      Provider<JJFRouter> jjfRouterProvider) {
    return new JJFSelectFormActivity_MembersInjector(jjfRouterProvider);
  }

  @Override
  public void injectMembers(JJFSelectFormActivity instance) {
    // The provider is read on each injection rather than once at construction, so each call gets
    // whatever the provider returns then.
    injectJjfRouter(instance, jjfRouterProvider.get());
  }

  public static void injectJjfRouter(JJFSelectFormActivity instance, JJFRouter jjfRouter) {
    instance.jjfRouter = jjfRouter;
  }
}
