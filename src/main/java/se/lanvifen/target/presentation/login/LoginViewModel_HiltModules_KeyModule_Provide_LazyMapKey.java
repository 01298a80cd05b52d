/*
 * Stores LoginViewModel's fully qualified name as a plain string literal, which renaming or moving
 * the class leaves unchanged.
 */
package se.lanvifen.target.presentation.login;

public final class LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LoginViewModel keepFieldType;

  public static String lazyClassKeyName = "se.lanvifen.target.presentation.login.LoginViewModel";
}
