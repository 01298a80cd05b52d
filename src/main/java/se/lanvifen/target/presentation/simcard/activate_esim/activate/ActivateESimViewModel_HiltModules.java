/*
 * Groups two Dagger module holders for the view model. KeyModule reports true from provide, and
 * BindsModule declares ActivateESimViewModel bound as a ViewModel.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.activate;

import androidx.lifecycle.ViewModel;

public final class ActivateESimViewModel_HiltModules {
  private ActivateESimViewModel_HiltModules() {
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

    public abstract ViewModel binds(ActivateESimViewModel vm);
  }
}
