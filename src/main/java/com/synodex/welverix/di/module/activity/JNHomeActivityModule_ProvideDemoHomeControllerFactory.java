/*
 * Supplies a JJUHomeController to Dagger by calling JNHomeActivityModule.provideDemoHomeController
 * with the JNHomeActivity from the given provider. get() goes through provideInstance, which
 * resolves the activity. It then goes through proxyProvideDemoHomeController, which calls the
 * module and rejects a null result.
 */
package com.synodex.welverix.di.module.activity;

import com.synodex.welverix.screen.activity.JNHomeActivity;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUHomeController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JNHomeActivityModule_ProvideDemoHomeControllerFactory implements Factory<JJUHomeController> {
  private final JNHomeActivityModule module;

  private final Provider<JNHomeActivity> homeActivityProvider;

  public JNHomeActivityModule_ProvideDemoHomeControllerFactory(JNHomeActivityModule module,
      Provider<JNHomeActivity> homeActivityProvider) {
    this.module = module;
    this.homeActivityProvider = homeActivityProvider;
  }

  @Override
  public JJUHomeController get() {
    return provideInstance(module, homeActivityProvider);
  }

  public static JJUHomeController provideInstance(JNHomeActivityModule module,
      Provider<JNHomeActivity> homeActivityProvider) {
    // The activity is fetched from the provider on every call, and nothing is cached here. Each
    // get() returns whatever the module builds at that moment.
    return proxyProvideDemoHomeController(module, homeActivityProvider.get());
  }

  public static JNHomeActivityModule_ProvideDemoHomeControllerFactory create(
      JNHomeActivityModule module, Provider<JNHomeActivity> homeActivityProvider) {
    return new JNHomeActivityModule_ProvideDemoHomeControllerFactory(module, homeActivityProvider);
  }

  public static JJUHomeController proxyProvideDemoHomeController(JNHomeActivityModule instance,
      JNHomeActivity homeActivity) {
    // A null from the module ends in a NullPointerException with this message; it is never passed
    // on as a null controller.
    return Preconditions.checkNotNull(instance.provideDemoHomeController(homeActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
