/*
 * Groups two nested holders tied to LoginAsCustomerViewModel, and private constructors stop all
 * three classes from being instantiated.
 */
package se.lanvifen.target.presentation.login_as_customer;

import androidx.lifecycle.ViewModel;

public final class LoginAsCustomerViewModel_HiltModules {
  private LoginAsCustomerViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body; it declares LoginAsCustomerViewModel usable as a ViewModel.
     */
    public abstract ViewModel binds(LoginAsCustomerViewModel vm);
  }
}
