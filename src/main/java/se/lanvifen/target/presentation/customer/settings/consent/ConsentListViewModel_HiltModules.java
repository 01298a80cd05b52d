/*
 * Declares two binding holders for ConsentListViewModel: BindsModule maps it to the ViewModel
 * type, and KeyModule supplies a constant true. Private constructors block outside construction of
 * both holders.
 */
package se.lanvifen.target.presentation.customer.settings.consent;

import androidx.lifecycle.ViewModel;

public final class ConsentListViewModel_HiltModules {
  private ConsentListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ConsentListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
