/*
 * Groups two holders keyed to InstallESimViewModel: KeyModule yields a constant true, and
 * BindsModule declares a binding from the view model to ViewModel.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.install;

import androidx.lifecycle.ViewModel;

public final class InstallESimViewModel_HiltModules {
  private InstallESimViewModel_HiltModules() {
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

    public abstract ViewModel binds(InstallESimViewModel viewModel);
  }
}
