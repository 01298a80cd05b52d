/*
 * Groups two nested holders for InvoiceSettingsViewModel. The outer class and both nested classes
 * have private constructors, so none can be instantiated from outside.
 */
package se.lanvifen.target.presentation.invoices.settings;

import androidx.lifecycle.ViewModel;

public final class InvoiceSettingsViewModel_HiltModules {
  private InvoiceSettingsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(InvoiceSettingsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true and takes no input.
     */
    public static boolean provide() {
      return true;
    }
  }
}
