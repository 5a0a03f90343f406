/*
 * Turns the JJUBaseApplication from its provider into the Application type the graph asks for,
 * through JJUModule.provideApplication. get, provideInstance and the proxy method form one chain.
 * create only wraps the constructor.
 */
package com.synodex.jojoutilitieslib.inject;

import android.app.Application;

import com.synodex.jojoutilitieslib.utilities.JJUBaseApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that provides the {@link Application} from {@link JJUModule}; the component wraps it in
 * DoubleCheck, so one instance serves the whole graph.
 */
public final class JJUModule_ProvideApplicationFactory implements Factory<Application> {
  private final JJUModule module;

  private final Provider<JJUBaseApplication> applicationProvider;

  public JJUModule_ProvideApplicationFactory(
      JJUModule module, Provider<JJUBaseApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Application get() {
    return provideInstance(module, applicationProvider);
  }

  public static Application provideInstance(
      JJUModule module, Provider<JJUBaseApplication> applicationProvider) {
    // The application provider is read on each call and this factory keeps no instance, so any
    // scoping that applies lives outside it.
    return proxyProvideApplication(module, applicationProvider.get());
  }

  public static JJUModule_ProvideApplicationFactory create(
      JJUModule module, Provider<JJUBaseApplication> applicationProvider) {
    return new JJUModule_ProvideApplicationFactory(module, applicationProvider);
  }

  public static Application proxyProvideApplication(
      JJUModule instance, JJUBaseApplication application) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.provideApplication(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
