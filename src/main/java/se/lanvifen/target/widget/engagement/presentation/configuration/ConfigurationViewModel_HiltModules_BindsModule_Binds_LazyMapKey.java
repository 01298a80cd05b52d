/*
 * Holds the fully qualified ConfigurationViewModel class name as a string key for the BindsModule
 * binding, next to a static field typed as that class.
 */
package se.lanvifen.target.widget.engagement.presentation.configuration;

public final class ConfigurationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ConfigurationViewModel keepFieldType;

  public static String lazyClassKeyName = "se.lanvifen.target.widget.engagement.presentation.configuration.ConfigurationViewModel";
}
