package se.lanvifen.target.presentation.customer.engagement.details;

public final class EngagementDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model type referenced next to its lookup key.
  static EngagementDetailsViewModel keepFieldType;

  /**
   * The full class name as a plain string. Nothing ties it to the class, so it must be edited by
   * hand if EngagementDetailsViewModel is moved or renamed.
   */
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.engagement.details.EngagementDetailsViewModel";
}
