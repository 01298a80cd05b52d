/*
 * Exposes the KeyModule constant through the Provider interface. create returns one shared
 * instance held in InstanceHolder, and get boxes the true that KeyModule.provide returns.
 */
package se.lanvifen.target.presentation.customer.settings.alias;

import javax.inject.Provider;

public final class ChangeAliasViewModelCompose_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChangeAliasViewModelCompose_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChangeAliasViewModelCompose_HiltModules.KeyModule.provide();
  }

  /**
   * The single instance is created on first access to this holder, and Java class initialization
   * makes that one-time setup thread-safe.
   */
  public static final class InstanceHolder {
    static final ChangeAliasViewModelCompose_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeAliasViewModelCompose_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
