/*
 * Groups two holders for DeveloperSettingsViewModel. BindsModule declares an abstract binds that
 * takes the view model and returns a ViewModel, and KeyModule.provide always returns true. Private
 * constructors block direct instantiation.
 */
package se.lanvifen.target.presentation.developer_settings;

import androidx.lifecycle.ViewModel;

public final class DeveloperSettingsViewModel_HiltModules {
  private DeveloperSettingsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DeveloperSettingsViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
