/*
 * Keeps the fully qualified name of LinkProductViewModel as a string key, alongside a static field
 * of that class type.
 */
package se.lanvifen.target.presentation.customer.engagement.add_product.link;

public final class LinkProductViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.engagement.add_product.link.LinkProductViewModel";

  static LinkProductViewModel keepFieldType;
}
