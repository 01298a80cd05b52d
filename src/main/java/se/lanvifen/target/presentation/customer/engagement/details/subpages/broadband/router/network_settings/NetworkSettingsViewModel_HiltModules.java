/*
 * Holds two nested classes with private constructors: an abstract one whose binds method links
 * NetworkSettingsViewModel to the ViewModel type, and one whose static provide answers true.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings;

import androidx.lifecycle.ViewModel;

public final class NetworkSettingsViewModel_HiltModules {
  private NetworkSettingsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body. Only the signature matters: it declares NetworkSettingsViewModel as a
     * ViewModel.
     */
    public abstract ViewModel binds(NetworkSettingsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * KeyModule_ProvideFactory returns this value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
