/*
 * Supplies the KeyModule value as a Provider: get() boxes the boolean from provide(), which
 * delegates to ChangeProductViewModel_HiltModules.KeyModule.provide(), and create() returns one
 * shared instance.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change;

import javax.inject.Provider;

public final class ChangeProductViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChangeProductViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChangeProductViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java initializes this static field on first access to InstanceHolder, so the shared instance
   * is created when create() first runs.
   */
  public static final class InstanceHolder {
    static final ChangeProductViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeProductViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
