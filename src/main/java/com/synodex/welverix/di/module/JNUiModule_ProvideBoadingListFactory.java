/*
 * Exposes JNUiModule's provideBoadingList to Dagger as a Factory of JJUBoardingModel lists. get,
 * provideInstance and proxyProvideBoadingList form one call chain ending at the module, and the
 * last step refuses a null list.
 */
package com.synodex.welverix.di.module;

import com.synodex.jojoutilitieslib.model.JJUBoardingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Factory that provides the list of boarding models from {@link JNUiModule}.
 */
public final class JNUiModule_ProvideBoadingListFactory implements Factory<List<JJUBoardingModel>> {
  private final JNUiModule module;

  public JNUiModule_ProvideBoadingListFactory(JNUiModule module) {
    this.module = module;
  }

  /**
   * Provides the list of boarding models.
   * @return boadingList
   */
  @Override
  public List<JJUBoardingModel> get() {
    return provideInstance(module);
  }

  public static List<JJUBoardingModel> provideInstance(JNUiModule module) {
    return proxyProvideBoadingList(module);
  }

  public static JNUiModule_ProvideBoadingListFactory create(JNUiModule module) {
    return new JNUiModule_ProvideBoadingListFactory(module);
  }

  public static List<JJUBoardingModel> proxyProvideBoadingList(
      JNUiModule instance) {
    // The module method runs on each call, so whether callers share one list depends on what
    // provideBoadingList returns; a null result throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideBoadingList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
