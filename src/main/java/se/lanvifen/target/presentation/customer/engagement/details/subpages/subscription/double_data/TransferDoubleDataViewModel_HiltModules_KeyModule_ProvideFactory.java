/*
 * Exposes KeyModule.provide() through a Provider that boxes its constant true into a Boolean, and
 * create() returns one shared instance.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data;

import javax.inject.Provider;

public final class TransferDoubleDataViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransferDoubleDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransferDoubleDataViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on the first create() call, so INSTANCE is built lazily
   * and every caller receives the same object.
   */
  public static final class InstanceHolder {
    static final TransferDoubleDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransferDoubleDataViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
