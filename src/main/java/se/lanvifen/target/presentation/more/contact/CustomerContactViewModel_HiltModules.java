/*
 * Holds two nested classes for CustomerContactViewModel. BindsModule declares binds, typing that
 * view model as a ViewModel, and KeyModule.provide always returns true. Private constructors block
 * instantiation from outside the enclosing class.
 */
package se.lanvifen.target.presentation.more.contact;

import androidx.lifecycle.ViewModel;

public final class CustomerContactViewModel_HiltModules {
  private CustomerContactViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CustomerContactViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
