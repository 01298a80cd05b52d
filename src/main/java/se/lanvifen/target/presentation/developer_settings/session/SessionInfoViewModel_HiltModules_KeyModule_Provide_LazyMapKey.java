package se.lanvifen.target.presentation.developer_settings.session;

public final class SessionInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to SessionInfoViewModel's fully qualified name, the same as the BindsModule
   * key. The two strings have to change together.
   */
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.developer_settings.session.SessionInfoViewModel";

  // Keeps a reference to the key's class.
  static SessionInfoViewModel keepFieldType;
}
