/*
 * Serves the payment KeyModule's constant through Provider<Boolean>, so get always returns a boxed
 * true.
 */
package se.lanvifen.target.presentation.refill.payment;

import javax.inject.Provider;

public final class RefillPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Always returns the same INSTANCE, which is created lazily and only once, when InstanceHolder
   * first initializes. The implicit public constructor still allows separate instances.
   */
  public static RefillPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RefillPaymentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final RefillPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefillPaymentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
