/*
 * Exposes KeyModule's constant true as a boxed Boolean, and create always returns the same shared
 * factory.
 */
package se.lanvifen.target.presentation.maintenance;

import javax.inject.Provider;

public final class MaintenanceViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MaintenanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MaintenanceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created once, when InstanceHolder is first initialised (for example by create),
   * and JVM class initialisation makes this thread-safe.
   */
  public static final class InstanceHolder {
    static final MaintenanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MaintenanceViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
