/*
 * Makes KeyModule's constant available as a Provider. create always returns the single
 * InstanceHolder instance, and get boxes the true from KeyModule.provide.
 */
package se.lanvifen.target.presentation.customer.settings.alias;

import javax.inject.Provider;

public final class ChangeAliasViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChangeAliasViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChangeAliasViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization builds INSTANCE once, on first access, and the JVM makes that setup
   * thread-safe.
   */
  public static final class InstanceHolder {
    static final ChangeAliasViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeAliasViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
