package se.lanvifen.target.presentation.refill.select_number;

import androidx.lifecycle.ViewModel;

public final class RefillSelectNumberViewModel_HiltModules {
  private RefillSelectNumberViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract declaration of the view model as a ViewModel. It has no body and is never called here.
     */
    public abstract ViewModel binds(RefillSelectNumberViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns true unconditionally. Callers get no other information from it.
     */
    public static boolean provide() {
      return true;
    }
  }
}
