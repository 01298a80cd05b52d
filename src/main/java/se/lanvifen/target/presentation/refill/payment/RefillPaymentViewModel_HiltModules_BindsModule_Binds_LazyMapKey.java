/*
 * Keeps RefillPaymentViewModel's qualified name as a plain string with no type check behind it, so
 * a rename or move needs a manual edit here.
 */
package se.lanvifen.target.presentation.refill.payment;

public final class RefillPaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RefillPaymentViewModel keepFieldType;

  public static String lazyClassKeyName = "se.lanvifen.target.presentation.refill.payment.RefillPaymentViewModel";
}
