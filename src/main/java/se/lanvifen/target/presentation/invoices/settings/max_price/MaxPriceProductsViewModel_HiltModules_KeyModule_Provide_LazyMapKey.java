/*
 * Holds MaxPriceProductsViewModel's fully qualified name as a plain string, which a rename or move
 * won't update.
 */
package se.lanvifen.target.presentation.invoices.settings.max_price;

public final class MaxPriceProductsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MaxPriceProductsViewModel keepFieldType;

  public static String lazyClassKeyName = "se.lanvifen.target.presentation.invoices.settings.max_price.MaxPriceProductsViewModel";
}
