/*
 * Carries the same ConfigurationViewModel class-name key as the BindsModule key class, here for
 * the KeyModule binding, with a static field typed as that class.
 */
package se.lanvifen.target.widget.engagement.presentation.configuration;

public final class ConfigurationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ConfigurationViewModel keepFieldType;

  public static String lazyClassKeyName = "se.lanvifen.target.widget.engagement.presentation.configuration.ConfigurationViewModel";
}
