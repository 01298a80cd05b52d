/*
 * Keeps LoginViewModel's fully qualified name as a literal string, which a rename or package move
 * won't update.
 */
package se.lanvifen.target.presentation.login;

public final class LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LoginViewModel keepFieldType;

  public static String lazyClassKeyName = "se.lanvifen.target.presentation.login.LoginViewModel";
}
