/*
 * Dagger's factory for JJUSettingViewModel. It holds providers for the named app name and the
 * session repository, and it reads both again for every view model it builds.
 */
package com.synodex.jojoutilitieslib.screen.fragment.setting;

import com.synodex.jojoutilitieslib.service.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds JJUSettingViewModel with the app name and the session repository; each get() returns a
 * new view model.
 */
public final class JJUSettingViewModel_Factory implements Factory<JJUSettingViewModel> {
  private final Provider<String> appNameProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public JJUSettingViewModel_Factory(
      Provider<String> appNameProvider, Provider<SessionRepository> sessionRepositoryProvider) {
    this.appNameProvider = appNameProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public JJUSettingViewModel get() {
    return provideInstance(appNameProvider, sessionRepositoryProvider);
  }

  /**
   * Shared by get() and by callers that hold the providers but no factory. The app name is read
   * before the repository, matching the constructor's parameter order.
   */
  public static JJUSettingViewModel provideInstance(
      Provider<String> appNameProvider, Provider<SessionRepository> sessionRepositoryProvider) {
    return new JJUSettingViewModel(appNameProvider.get(), sessionRepositoryProvider.get());
  }

  public static JJUSettingViewModel_Factory create(
      Provider<String> appNameProvider, Provider<SessionRepository> sessionRepositoryProvider) {
    return new JJUSettingViewModel_Factory(appNameProvider, sessionRepositoryProvider);
  }

  /**
   * Builds from ready values, with no providers, for callers that already hold both arguments.
   */
  public static JJUSettingViewModel newJJUSettingViewModel(
      String appName, SessionRepository sessionRepository) {
    return new JJUSettingViewModel(appName, sessionRepository);
  }
}
