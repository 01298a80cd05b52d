/*
 * Holds the same class-name literal as the BindsModule key holder for AutoPaymentCardsViewModel,
 * but the two are separate, so a change to one does not reach the other.
 */
package se.lanvifen.target.presentation.invoices.settings.auto_payment;

public final class AutoPaymentCardsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.invoices.settings.auto_payment.AutoPaymentCardsViewModel";

  static AutoPaymentCardsViewModel keepFieldType;
}
