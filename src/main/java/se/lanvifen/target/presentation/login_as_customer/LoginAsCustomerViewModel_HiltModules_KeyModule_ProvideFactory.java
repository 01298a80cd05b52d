/*
 * Supplies KeyModule's constant true as a boxed Boolean through one shared factory instance, which
 * create returns on every call.
 */
package se.lanvifen.target.presentation.login_as_customer;

public final class LoginAsCustomerViewModel_HiltModules_KeyModule_ProvideFactory implements javax.inject.Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoginAsCustomerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoginAsCustomerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built once, when InstanceHolder is first used (for example by create), and JVM
   * class initialisation makes that once-only and thread-safe.
   */
  public static final class InstanceHolder {
    static final LoginAsCustomerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginAsCustomerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
