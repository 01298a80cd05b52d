/*
 * Supplies the boolean from KeyModule.provide() through the Provider interface, boxed to Boolean
 * by get(). create() hands out one shared instance kept in InstanceHolder, which is created when
 * that holder class is first used.
 */
package se.lanvifen.target.presentation.refill.select_number;

import javax.inject.Provider;

public final class RefillSelectNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RefillSelectNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RefillSelectNumberViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final RefillSelectNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefillSelectNumberViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
