package se.lanvifen.target.presentation.simcard.order.address;

/**
 * Holds the class name used as the lazy map key for {@link DeliveryAddressViewModel}.
 */
public final class DeliveryAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal DeliveryAddressViewModel's fully qualified name. Update it if the class is renamed
   * or moved.
   */
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.simcard.order.address.DeliveryAddressViewModel";

  static DeliveryAddressViewModel keepFieldType;
}
