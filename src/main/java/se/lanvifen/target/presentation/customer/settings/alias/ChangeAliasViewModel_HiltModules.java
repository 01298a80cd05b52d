/*
 * Declares two binding holders for ChangeAliasViewModel: BindsModule maps it to the ViewModel
 * type, and KeyModule returns a constant true. Both holders have private constructors.
 */
package se.lanvifen.target.presentation.customer.settings.alias;

import androidx.lifecycle.ViewModel;

public final class ChangeAliasViewModel_HiltModules {
  private ChangeAliasViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChangeAliasViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
