package se.lanvifen.target.presentation.more.login;

/**
 * A class containing a string to be used as a key in a lazy map of ViewModels.
 */
public final class LoginProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * A string which is the canonical name of LoginProfileViewModel.
   */
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.more.login.LoginProfileViewModel";

  /**
   * Keeps a reference to the {@link LoginProfileViewModel} type.
   */
  static LoginProfileViewModel keepFieldType;
}
