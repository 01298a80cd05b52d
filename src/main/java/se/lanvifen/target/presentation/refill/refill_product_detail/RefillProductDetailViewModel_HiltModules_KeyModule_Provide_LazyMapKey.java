package se.lanvifen.target.presentation.refill.refill_product_detail;

public final class RefillProductDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the view model type.
  @SuppressWarnings("unused")
  static RefillProductDetailViewModel keepFieldType;

  /**
   * Must equal the fully qualified name of RefillProductDetailViewModel. Moving or renaming that
   * class means updating this string.
   */
  public static String lazyClassKeyName =
      "se.lanvifen.target.presentation.refill.refill_product_detail.RefillProductDetailViewModel";
}
