package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_ssid;

public final class ChangeNetworkNameViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This is the same string as the binds key, and both must follow the view model's fully
   * qualified name.
   */
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_ssid.ChangeNetworkNameViewModel";

  // Keeps a reference to the view model type named by the key.
  static ChangeNetworkNameViewModel keepFieldType;
}
