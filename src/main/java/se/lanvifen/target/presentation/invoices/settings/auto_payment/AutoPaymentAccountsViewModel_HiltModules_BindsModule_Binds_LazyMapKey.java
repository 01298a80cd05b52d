/*
 * Keeps AutoPaymentAccountsViewModel's fully qualified name as a string literal, which does not
 * follow renames or package moves of that class.
 */
package se.lanvifen.target.presentation.invoices.settings.auto_payment;

public final class AutoPaymentAccountsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.invoices.settings.auto_payment.AutoPaymentAccountsViewModel";

  static AutoPaymentAccountsViewModel keepFieldType;
}
