package se.lanvifen.target.presentation.developer_settings.remote_config;

public final class RemoteConfigSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model type referenced next to its lookup key.
  static RemoteConfigSettingsViewModel keepFieldType;

  /**
   * Equals RemoteConfigSettingsViewModel's fully qualified name. Update it whenever that class is
   * renamed or moved.
   */
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.developer_settings.remote_config.RemoteConfigSettingsViewModel";
}
