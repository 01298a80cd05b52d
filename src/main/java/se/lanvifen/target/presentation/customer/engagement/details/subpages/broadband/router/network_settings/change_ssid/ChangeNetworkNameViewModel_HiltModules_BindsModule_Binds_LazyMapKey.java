package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_ssid;

public final class ChangeNetworkNameViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This must match ChangeNetworkNameViewModel's fully qualified name, so a rename or package move
   * needs this string updated.
   */
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_ssid.ChangeNetworkNameViewModel";

  // Keeps a reference to the view model type named by the key.
  static ChangeNetworkNameViewModel keepFieldType;
}
