/*
 * Holds the same LoggingViewModel class-name key as the binds variant, here for the KeyModule
 * provide entry.
 */
package se.lanvifen.target.presentation.about.logging;

public final class LoggingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.about.logging.LoggingViewModel";

  static LoggingViewModel keepFieldType;
}
