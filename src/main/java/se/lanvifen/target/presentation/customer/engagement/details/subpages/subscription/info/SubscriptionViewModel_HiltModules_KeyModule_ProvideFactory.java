/*
 * Wraps KeyModule.provide() in a Provider whose get() boxes the constant true into a Boolean, and
 * create() returns a single shared instance.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info;

import javax.inject.Provider;

public final class SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubscriptionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on the first create() call, so INSTANCE is created
   * lazily and every caller gets the same object.
   */
  public static final class InstanceHolder {
    static final SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
