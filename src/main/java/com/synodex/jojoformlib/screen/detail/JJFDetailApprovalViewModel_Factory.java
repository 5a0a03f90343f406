/*
 * Builds JJFDetailApprovalViewModel from an Application. get and provideInstance resolve the
 * Application provider on every call. newJJFDetailApprovalViewModel takes an Application directly,
 * for callers that already hold one.
 */
package com.synodex.jojoformlib.screen.detail;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JJFDetailApprovalViewModel_Factory implements Factory<JJFDetailApprovalViewModel> {
  private final Provider<Application> applicationProvider;

  public JJFDetailApprovalViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public JJFDetailApprovalViewModel get() {
    return provideInstance(applicationProvider);
  }

  public static JJFDetailApprovalViewModel provideInstance(Provider<Application> applicationProvider) {
    // Each call constructs a new view model, even when the provider returns the same Application.
    return new JJFDetailApprovalViewModel(applicationProvider.get());
  }

  public static JJFDetailApprovalViewModel_Factory create(
      Provider<Application> applicationProvider) {
    // A new factory is returned per call, since each holds its own provider.
    return new JJFDetailApprovalViewModel_Factory(applicationProvider);
  }

  public static JJFDetailApprovalViewModel newJJFDetailApprovalViewModel(Application application) {
    return new JJFDetailApprovalViewModel(application);
  }
}
