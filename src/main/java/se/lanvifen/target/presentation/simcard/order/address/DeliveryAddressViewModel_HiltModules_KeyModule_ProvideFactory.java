/*
 * Exposes the DeliveryAddressViewModel KeyModule's constant true as a Provider<Boolean>, boxing
 * the value in get().
 */
package se.lanvifen.target.presentation.simcard.order.address;

import javax.inject.Provider;

public final class DeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeliveryAddressViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds INSTANCE once, when create() first touches this holder, and every later
   * create() returns that same object.
   */
  public static final class InstanceHolder {
    static final DeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
