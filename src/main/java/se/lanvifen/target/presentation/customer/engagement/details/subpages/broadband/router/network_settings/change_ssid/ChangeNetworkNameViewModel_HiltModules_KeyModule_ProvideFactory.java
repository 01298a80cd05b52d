/*
 * Exposes the constant from ChangeNetworkNameViewModel_HiltModules.KeyModule.provide() through the
 * Provider interface. create() returns one shared instance kept in InstanceHolder instead of
 * allocating a new factory.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_ssid;

import javax.inject.Provider;

public final class ChangeNetworkNameViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide() into a Boolean to match the Provider signature.
    return provide();
  }

  public static ChangeNetworkNameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChangeNetworkNameViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder only when INSTANCE is first read, so the single factory is
   * created lazily and exactly once, without explicit locking.
   */
  public static final class InstanceHolder {
    static final ChangeNetworkNameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeNetworkNameViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
