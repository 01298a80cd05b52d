package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_ssid;

import androidx.lifecycle.ViewModel;

/**
 * Registers ChangeNetworkNameViewModel through two nested classes. BindsModule exposes it as a
 * ViewModel, and KeyModule.provide() always yields true. No class here can be instantiated.
 */
public final class ChangeNetworkNameViewModel_HiltModules {
  private ChangeNetworkNameViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChangeNetworkNameViewModel accessor);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
