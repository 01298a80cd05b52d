/*
 * Supplies the KeyModule flag through the Provider interface. get() boxes the result of provide(),
 * which delegates to KeyModule.provide() and so is always true.
 */
package se.lanvifen.target.presentation.invoices.settings;

import javax.inject.Provider;

public final class InvoiceSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InvoiceSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created when InstanceHolder is first initialized, which the JVM
    // does only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InvoiceSettingsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final InvoiceSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvoiceSettingsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
