/*
 * Serves the constant true from KeyModule as a Provider<Boolean>. get boxes the result of provide,
 * which simply delegates to ActivateESimViewModel_HiltModules.KeyModule.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.activate;

import dagger.internal.Provider;

public final class ActivateESimViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActivateESimViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared factory. The holder class is initialized on first use here, so the
    // instance is created lazily and only once per class loader.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActivateESimViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ActivateESimViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivateESimViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
