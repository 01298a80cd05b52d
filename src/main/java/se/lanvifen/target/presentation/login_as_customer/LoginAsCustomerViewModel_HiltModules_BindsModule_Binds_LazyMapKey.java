/*
 * Keeps LoginAsCustomerViewModel's fully qualified name as a string key, next to a static field of
 * that type.
 */
package se.lanvifen.target.presentation.login_as_customer;

public final class LoginAsCustomerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LoginAsCustomerViewModel keepFieldType;

  public static String lazyClassKeyName = "se.lanvifen.target.presentation.login_as_customer.LoginAsCustomerViewModel";
}
