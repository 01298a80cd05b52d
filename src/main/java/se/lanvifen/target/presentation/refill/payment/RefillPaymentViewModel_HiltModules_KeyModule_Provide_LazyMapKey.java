/*
 * Stores the payment view model's full class name as text. keepFieldType is declared with that
 * type but never assigned here, so it stays null.
 */
package se.lanvifen.target.presentation.refill.payment;

public final class RefillPaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RefillPaymentViewModel keepFieldType;

  public static String lazyClassKeyName = "se.lanvifen.target.presentation.refill.payment.RefillPaymentViewModel";
}
