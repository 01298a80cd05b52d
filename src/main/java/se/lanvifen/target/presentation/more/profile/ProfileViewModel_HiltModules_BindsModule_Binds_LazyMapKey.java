/*
 * Holds the fully qualified ProfileViewModel class name as a string key, alongside a static field
 * declared with that class type.
 */
package se.lanvifen.target.presentation.more.profile;

public final class ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.more.profile.ProfileViewModel";

  static ProfileViewModel keepFieldType;
}
