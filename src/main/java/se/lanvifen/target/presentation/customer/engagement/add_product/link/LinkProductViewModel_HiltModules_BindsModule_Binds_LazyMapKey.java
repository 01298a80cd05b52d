/*
 * Stores the fully qualified name of LinkProductViewModel as a string key, next to a static field
 * of that type.
 */
package se.lanvifen.target.presentation.customer.engagement.add_product.link;

public final class LinkProductViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.engagement.add_product.link.LinkProductViewModel";

  static LinkProductViewModel keepFieldType;
}
