package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info;

/**
 * Holds the view model's class name as a map key.
 */
public final class SubscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SubscriptionViewModel keepFieldType;

  /**
   * Same string as the Binds key. Both must track the class's fully qualified name.
   */
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info.SubscriptionViewModel";
}
