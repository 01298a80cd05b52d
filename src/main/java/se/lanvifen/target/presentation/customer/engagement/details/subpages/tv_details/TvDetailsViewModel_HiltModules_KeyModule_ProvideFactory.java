/*
 * Exposes KeyModule.provide through the Provider interface. get boxes its true result into a
 * Boolean, and create returns one shared instance.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.tv_details;

import javax.inject.Provider;

public final class TvDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TvDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TvDetailsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Made once, when create first touches InstanceHolder, so every later create call returns this
     * same object.
     */
    static final TvDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TvDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
