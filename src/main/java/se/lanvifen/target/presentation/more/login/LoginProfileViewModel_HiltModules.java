/*
 * Holds two nested classes for LoginProfileViewModel. BindsModule declares binds, typing that view
 * model as a ViewModel, and KeyModule.provide always returns true. Private constructors block
 * instantiation from outside the enclosing class.
 */
package se.lanvifen.target.presentation.more.login;

import androidx.lifecycle.ViewModel;

public final class LoginProfileViewModel_HiltModules {
  private LoginProfileViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LoginProfileViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
