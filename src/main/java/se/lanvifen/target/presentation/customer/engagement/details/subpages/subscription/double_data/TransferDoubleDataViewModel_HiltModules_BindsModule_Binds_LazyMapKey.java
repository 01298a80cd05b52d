package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data;

/**
 * Holds the view model's class name as a map key.
 */
public final class TransferDoubleDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TransferDoubleDataViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name. Renaming or moving the class requires
   * updating this string.
   */
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data.TransferDoubleDataViewModel";
}
