package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info;

/**
 * Holds the view model's class name as a map key.
 */
public final class SubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SubscriptionViewModel keepFieldType;

  /**
   * Must equal SubscriptionViewModel's fully qualified name. Moving or renaming the class requires
   * updating this string.
   */
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info.SubscriptionViewModel";
}
