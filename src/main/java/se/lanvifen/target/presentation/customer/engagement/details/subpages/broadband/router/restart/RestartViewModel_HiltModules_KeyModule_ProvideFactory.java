/*
 * Serves KeyModule.provide() from RestartViewModel_HiltModules as a Provider of Boolean. create()
 * always returns the one instance held in InstanceHolder.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.restart;

import javax.inject.Provider;

public final class RestartViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    // Autoboxes the constant true into a Boolean for the Provider contract.
    return provide();
  }

  public static RestartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RestartViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class loading defers building INSTANCE until first access, giving a single shared factory
   * without locks.
   */
  public static final class InstanceHolder {
    static final RestartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RestartViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
