/*
 * Holds two nested classes for registering ChangePasswordViewModel. BindsModule declares it as a
 * ViewModel, and KeyModule.provide() always returns true. Private constructors keep every class
 * here from being instantiated.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_password;

import androidx.lifecycle.ViewModel;

public final class ChangePasswordViewModel_HiltModules {
  private ChangePasswordViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChangePasswordViewModel accessor);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
