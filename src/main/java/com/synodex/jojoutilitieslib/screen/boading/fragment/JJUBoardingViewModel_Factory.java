package com.synodex.jojoutilitieslib.screen.boading.fragment;

import dagger.internal.Factory;

public final class JJUBoardingViewModel_Factory implements Factory<JJUBoardingViewModel> {
  /**
   * Stateless, so one shared factory serves every create call; get still returns a new view model.
   */
  private static final JJUBoardingViewModel_Factory INSTANCE = new JJUBoardingViewModel_Factory();

  @Override
  public JJUBoardingViewModel get() {
    return provideInstance();
  }

  public static JJUBoardingViewModel provideInstance() {
    return new JJUBoardingViewModel();
  }

  public static JJUBoardingViewModel_Factory create() {
    return INSTANCE;
  }

  public static JJUBoardingViewModel newJJUBoardingViewModel() {
    return new JJUBoardingViewModel();
  }
}
