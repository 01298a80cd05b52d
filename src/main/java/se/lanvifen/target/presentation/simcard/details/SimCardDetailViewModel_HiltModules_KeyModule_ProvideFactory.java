/*
 * Exposes KeyModule's constant true as a Provider<Boolean>, boxing the value in get().
 */
package se.lanvifen.target.presentation.simcard.details;

import javax.inject.Provider;

public final class SimCardDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SimCardDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SimCardDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM loads this holder on the first create() call and builds INSTANCE once, so every later
   * call gets that same object.
   */
  public static final class InstanceHolder {
    static final SimCardDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SimCardDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
