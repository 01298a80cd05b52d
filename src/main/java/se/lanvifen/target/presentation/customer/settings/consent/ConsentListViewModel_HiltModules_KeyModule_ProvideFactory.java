/*
 * Exposes KeyModule's constant through the Provider interface. create returns one shared
 * InstanceHolder instance, and get boxes the true returned by KeyModule.provide.
 */
package se.lanvifen.target.presentation.customer.settings.consent;

import javax.inject.Provider;

public final class ConsentListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConsentListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConsentListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built once, on first access to this holder, and Java class initialization makes
   * that thread-safe.
   */
  public static final class InstanceHolder {
    static final ConsentListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsentListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
