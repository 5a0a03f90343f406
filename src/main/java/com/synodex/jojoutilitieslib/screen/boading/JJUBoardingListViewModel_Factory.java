/*
 * Creates JJUBoardingListViewModel instances for Dagger. get reads the slide list from the
 * provider at that moment and passes it to the constructor. provideInstance does the same for a
 * given provider, newJJUBoardingListViewModel takes a ready list, and create wraps a provider in a
 * new factory.
 */
package com.synodex.jojoutilitieslib.screen.boading;

import com.synodex.jojoutilitieslib.model.JJUBoardingModel;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

/**
 * Builds JJUBoardingListViewModel over the app's slide list; each get() returns a new view model.
 */
public final class JJUBoardingListViewModel_Factory implements Factory<JJUBoardingListViewModel> {
  private final Provider<List<JJUBoardingModel>> boardingModelListProvider;

  public JJUBoardingListViewModel_Factory(Provider<List<JJUBoardingModel>> boardingModelListProvider) {
    this.boardingModelListProvider = boardingModelListProvider;
  }

  @Override
  public JJUBoardingListViewModel get() {
    // The list is not cached here. It is read from the provider on every get, so each view model
    // gets whatever the provider returns at that call.
    return provideInstance(boardingModelListProvider);
  }

  public static JJUBoardingListViewModel provideInstance(
      Provider<List<JJUBoardingModel>> boardingModelListProvider) {
    return new JJUBoardingListViewModel(boardingModelListProvider.get());
  }

  public static JJUBoardingListViewModel_Factory create(
      Provider<List<JJUBoardingModel>> boardingModelListProvider) {
    return new JJUBoardingListViewModel_Factory(boardingModelListProvider);
  }

  public static JJUBoardingListViewModel newJJUBoardingListViewModel(
      List<JJUBoardingModel> boardingModelList) {
    return new JJUBoardingListViewModel(boardingModelList);
  }
}
