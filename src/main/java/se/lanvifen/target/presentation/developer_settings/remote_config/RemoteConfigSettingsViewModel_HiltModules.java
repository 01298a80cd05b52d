/*
 * Groups two nested holders tied to RemoteConfigSettingsViewModel. KeyModule.provide() always
 * returns true, and BindsModule declares an abstract binds() that takes the view model as a
 * ViewModel.
 */
package se.lanvifen.target.presentation.developer_settings.remote_config;

import androidx.lifecycle.ViewModel;

public final class RemoteConfigSettingsViewModel_HiltModules {
  private RemoteConfigSettingsViewModel_HiltModules() {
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

    public abstract ViewModel binds(RemoteConfigSettingsViewModel vm);
  }
}
