package se.lanvifen.target.presentation.customer.engagement.details;

public final class EngagementDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model type referenced next to its lookup key.
  static EngagementDetailsViewModel keepFieldType;

  /**
   * Must match the string in the BindsModule key class and the view model's full class name.
   */
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.engagement.details.EngagementDetailsViewModel";
}
