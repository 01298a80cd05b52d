/*
 * Keeps OrderDetailsViewModel's fully qualified class name as a string key beside a static field
 * declared with that type.
 */
package se.lanvifen.target.presentation.order.order_details;

public final class OrderDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.order.order_details.OrderDetailsViewModel";

  static OrderDetailsViewModel keepFieldType;
}
