/*
 * Holds the same pairing as the binds key holder: the view model's fully qualified class name as a
 * string and a static field of that type.
 */
package se.lanvifen.target.presentation.developer_settings;

public final class DeveloperSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DeveloperSettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "se.lanvifen.target.presentation.developer_settings.DeveloperSettingsViewModel";
}
