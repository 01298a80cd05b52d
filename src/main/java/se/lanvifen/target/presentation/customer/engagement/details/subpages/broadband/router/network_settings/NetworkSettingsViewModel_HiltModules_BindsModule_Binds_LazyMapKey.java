/*
 * Keeps a static field typed as NetworkSettingsViewModel next to a public string giving that
 * class's fully qualified name.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings;

public final class NetworkSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static NetworkSettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.NetworkSettingsViewModel";
}
