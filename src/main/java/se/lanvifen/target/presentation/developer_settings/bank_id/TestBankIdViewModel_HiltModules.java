/*
 * Groups two nested holders tied to TestBankIdViewModel. KeyModule.provide() always returns true,
 * and BindsModule declares an abstract binds() that accepts the view model as a plain ViewModel.
 */
package se.lanvifen.target.presentation.developer_settings.bank_id;

import androidx.lifecycle.ViewModel;

public final class TestBankIdViewModel_HiltModules {
  private TestBankIdViewModel_HiltModules() {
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

    public abstract ViewModel binds(TestBankIdViewModel vm);
  }
}
