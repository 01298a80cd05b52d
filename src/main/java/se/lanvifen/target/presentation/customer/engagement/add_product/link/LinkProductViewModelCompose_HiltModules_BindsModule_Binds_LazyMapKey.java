/*
 * Records the fully qualified name of LinkProductViewModelCompose as a string key, beside a static
 * field typed with that class.
 */
package se.lanvifen.target.presentation.customer.engagement.add_product.link;

public final class LinkProductViewModelCompose_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.engagement.add_product.link.LinkProductViewModelCompose";

  static LinkProductViewModelCompose keepFieldType;
}
