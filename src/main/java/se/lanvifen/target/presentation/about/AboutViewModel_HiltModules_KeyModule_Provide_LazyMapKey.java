/*
 * Holds the same AboutViewModel class name as the binds-module key class, here for the key module.
 */
package se.lanvifen.target.presentation.about;

public final class AboutViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AboutViewModel keepFieldType;

  public static String lazyClassKeyName = "se.lanvifen.target.presentation.about.AboutViewModel";
}
