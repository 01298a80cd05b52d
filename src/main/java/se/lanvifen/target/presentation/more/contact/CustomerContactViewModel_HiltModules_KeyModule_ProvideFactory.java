/*
 * Exposes KeyModule.provide as a Provider whose get() boxes the true result into a Boolean.
 * create() returns one shared instance held in InstanceHolder. The JVM initializes that holder on
 * first use, so every call to create() yields the same object.
 */
package se.lanvifen.target.presentation.more.contact;

import javax.inject.Provider;

public final class CustomerContactViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CustomerContactViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CustomerContactViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CustomerContactViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerContactViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
