/*
 * Exposes KeyModule.provide() through Provider. get() boxes its constant true, so every call
 * returns Boolean.TRUE.
 */
package se.lanvifen.target.presentation.invoices.settings.auto_payment;

import javax.inject.Provider;

public final class AutoPaymentAccountsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AutoPaymentAccountsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance in InstanceHolder, built once when that holder class
    // initializes, so repeated create() calls share it.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AutoPaymentAccountsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AutoPaymentAccountsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AutoPaymentAccountsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
