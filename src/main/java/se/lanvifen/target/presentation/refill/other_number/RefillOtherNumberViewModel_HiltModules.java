/*
 * Holds two nested modules for RefillOtherNumberViewModel. Private constructors keep the outer
 * class and both modules from being instantiated elsewhere.
 */
package se.lanvifen.target.presentation.refill.other_number;

import androidx.lifecycle.ViewModel;

public final class RefillOtherNumberViewModel_HiltModules {
  private RefillOtherNumberViewModel_HiltModules() {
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

    public abstract ViewModel binds(RefillOtherNumberViewModel vm);
  }
}
