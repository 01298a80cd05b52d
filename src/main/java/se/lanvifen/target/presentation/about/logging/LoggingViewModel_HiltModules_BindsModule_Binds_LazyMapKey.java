/*
 * Keeps the LoggingViewModel class name as a string key, plus a field typed to that class.
 */
package se.lanvifen.target.presentation.about.logging;

public final class LoggingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.about.logging.LoggingViewModel";

  static LoggingViewModel keepFieldType;
}
