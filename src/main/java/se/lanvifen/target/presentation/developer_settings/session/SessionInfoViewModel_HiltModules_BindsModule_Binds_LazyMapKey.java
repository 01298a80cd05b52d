package se.lanvifen.target.presentation.developer_settings.session;

public final class SessionInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must stay equal to SessionInfoViewModel's fully qualified name. Moving or renaming the class
   * without updating this string leaves the key pointing at a name that no longer exists.
   */
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.developer_settings.session.SessionInfoViewModel";

  // Keeps a reference to the key's class.
  static SessionInfoViewModel keepFieldType;
}
