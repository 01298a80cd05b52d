package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data;

/**
 * Holds the view model's class name as a map key.
 */
public final class TransferDoubleDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TransferDoubleDataViewModel keepFieldType;

  /**
   * Same string as the Binds key. Both must track TransferDoubleDataViewModel's fully qualified
   * class name.
   */
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data.TransferDoubleDataViewModel";
}
