/*
 * Stores InvoiceSettingsViewModel's fully qualified name as a plain string literal, so renaming or
 * moving that class leaves this value unchanged.
 */
package se.lanvifen.target.presentation.invoices.settings;

public final class InvoiceSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.invoices.settings.InvoiceSettingsViewModel";

  static InvoiceSettingsViewModel keepFieldType;
}
