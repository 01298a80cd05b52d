/*
 * Holds the same class-name string as the BindsModule key holder, but the two literals are
 * separate, so a change to one does not reach the other.
 */
package se.lanvifen.target.presentation.invoices.settings;

public final class InvoiceSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.invoices.settings.InvoiceSettingsViewModel";

  static InvoiceSettingsViewModel keepFieldType;
}
