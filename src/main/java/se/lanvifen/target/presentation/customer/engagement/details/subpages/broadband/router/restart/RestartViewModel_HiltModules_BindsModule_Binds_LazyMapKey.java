package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.restart;

public final class RestartViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This must equal RestartViewModel's fully qualified name, so update it on any rename or move.
   */
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.restart.RestartViewModel";

  // Keeps a reference to the view model type named by the key.
  static RestartViewModel keepFieldType;
}
