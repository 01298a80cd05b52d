/*
 * Supplies KeyModule.provide's value, which is always true, through a Provider of Boolean. create
 * hands back the one shared instance in InstanceHolder, which the JVM initialises on first access
 * to that class, so get needs no state.
 */
package se.lanvifen.target.presentation.developer_settings;

import javax.inject.Provider;

public final class DeveloperSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing turns the primitive true into the cached Boolean.TRUE.
    return provide();
  }

  public static DeveloperSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeveloperSettingsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final DeveloperSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeveloperSettingsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
