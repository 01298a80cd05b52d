/*
 * Pairs the view model's fully qualified class name, held as a string, with a static field
 * declared with that class's type.
 */
package se.lanvifen.target.presentation.developer_settings;

public final class DeveloperSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DeveloperSettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "se.lanvifen.target.presentation.developer_settings.DeveloperSettingsViewModel";
}
