/*
 * Holds MaxPriceViewModel's fully qualified name as plain text, which a rename or move won't
 * update.
 */
package se.lanvifen.target.presentation.invoices.settings.max_price;

public final class MaxPriceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MaxPriceViewModel keepFieldType;

  public static String lazyClassKeyName = "se.lanvifen.target.presentation.invoices.settings.max_price.MaxPriceViewModel";
}
