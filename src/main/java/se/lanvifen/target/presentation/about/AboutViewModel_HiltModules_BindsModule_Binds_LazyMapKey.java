/*
 * Holds AboutViewModel's fully qualified class name in a public, non-final static string.
 */
package se.lanvifen.target.presentation.about;

public final class AboutViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AboutViewModel keepFieldType;

  public static String lazyClassKeyName = "se.lanvifen.target.presentation.about.AboutViewModel";
}
