/*
 * Exposes the fully qualified class name of OrderStatusViewModel as a string through the static
 * field lazyClassKeyName.
 */
package se.lanvifen.target.presentation.order.order_status;

public final class OrderStatusViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OrderStatusViewModel keepFieldType;

  public static String lazyClassKeyName = "se.lanvifen.target.presentation.order.order_status.OrderStatusViewModel";
}
