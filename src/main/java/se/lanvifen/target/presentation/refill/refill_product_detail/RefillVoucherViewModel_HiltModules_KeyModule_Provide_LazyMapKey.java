package se.lanvifen.target.presentation.refill.refill_product_detail;

public final class RefillVoucherViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the view model type.
  @SuppressWarnings("unused")
  static RefillVoucherViewModel keepFieldType;

  /**
   * Must equal the fully qualified name of RefillVoucherViewModel and be kept in step if that
   * class moves.
   */
  public static String lazyClassKeyName =
      "se.lanvifen.target.presentation.refill.refill_product_detail.RefillVoucherViewModel";
}
