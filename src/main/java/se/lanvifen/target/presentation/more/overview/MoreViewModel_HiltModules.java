/*
 * Groups two non-instantiable holders tied to MoreViewModel: KeyModule, whose provide() always
 * returns true, and the abstract BindsModule, which exposes MoreViewModel as a ViewModel.
 */
package se.lanvifen.target.presentation.more.overview;

import androidx.lifecycle.ViewModel;

public final class MoreViewModel_HiltModules {
  private MoreViewModel_HiltModules() {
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

    public abstract ViewModel binds(MoreViewModel vm);
  }
}
