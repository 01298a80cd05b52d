/*
 * Exposes KeyModule.provide as a Provider of Boolean; get and the static provide both return its
 * value, which is true.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.block;

import javax.inject.Provider;

public final class BlockHardwareViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the one shared instance, created when InstanceHolder is first loaded, so repeated
   * create calls never allocate a new factory.
   */
  public static BlockHardwareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BlockHardwareViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final BlockHardwareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BlockHardwareViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
