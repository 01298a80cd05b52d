/*
 * Exposes KeyModule.provide() as a Provider of Boolean. create() returns one shared instance, and
 * get() boxes the constant true result.
 */
package se.lanvifen.target.presentation.developer_settings.remote_config;

import javax.inject.Provider;

public final class RemoteConfigSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();

  }

  public static RemoteConfigSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RemoteConfigSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Nesting INSTANCE in its own class delays building it until create() first reads it. Class
   * initialization then makes sure only one instance is ever made.
   */
  public static final class InstanceHolder {
    static final RemoteConfigSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemoteConfigSettingsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
