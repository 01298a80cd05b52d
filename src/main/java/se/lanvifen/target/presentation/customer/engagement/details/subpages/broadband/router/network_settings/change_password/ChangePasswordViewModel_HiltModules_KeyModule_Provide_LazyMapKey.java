package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_password;

public final class ChangePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This is the same string as the binds key, and both must follow the view model's fully
   * qualified name.
   */
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_password.ChangePasswordViewModel";

  // Keeps a reference to the view model type named by the key.
  static ChangePasswordViewModel keepFieldType;
}
