package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_password;

public final class ChangePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This must equal ChangePasswordViewModel's fully qualified name, so renaming or moving the
   * class leaves this string stale.
   */
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_password.ChangePasswordViewModel";

  // Keeps a reference to the view model type named by the key.
  static ChangePasswordViewModel keepFieldType;
}
