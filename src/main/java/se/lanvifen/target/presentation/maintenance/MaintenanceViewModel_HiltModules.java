/*
 * Holds two nested classes tied to MaintenanceViewModel, and private constructors on all three
 * prevent instantiation.
 */
package se.lanvifen.target.presentation.maintenance;

import androidx.lifecycle.ViewModel;

public final class MaintenanceViewModel_HiltModules {
  private MaintenanceViewModel_HiltModules() {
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

    /**
     * Abstract with no body; it declares MaintenanceViewModel usable as a ViewModel.
     */
    public abstract ViewModel binds(MaintenanceViewModel vm);
  }
}
