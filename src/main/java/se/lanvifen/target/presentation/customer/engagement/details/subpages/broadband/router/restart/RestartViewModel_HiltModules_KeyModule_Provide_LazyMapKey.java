package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.restart;

public final class RestartViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This is the same key as the binds map, and both must stay equal to the class name.
   */
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.restart.RestartViewModel";

  // Keeps a reference to the view model type named by the key.
  static RestartViewModel keepFieldType;
}
