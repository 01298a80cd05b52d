package se.lanvifen.target.presentation.developer_settings.remote_config;

public final class RemoteConfigSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model type referenced next to its lookup key.
  static RemoteConfigSettingsViewModel keepFieldType;

  /**
   * Equals RemoteConfigSettingsViewModel's fully qualified name. Keep it in step with the class.
   */
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.developer_settings.remote_config.RemoteConfigSettingsViewModel";
}
