/*
 * Provider that always yields Boolean true by delegating to KeyModule.provide. create returns one
 * shared instance from a nested holder class, which the JVM initializes on first access, so no new
 * factory is made per call.
 */
package se.lanvifen.target.presentation.refill.refill_product_detail;

import javax.inject.Provider;

public final class RefillProductDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  
  public static RefillProductDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  
  public static boolean provide() {
    return RefillProductDetailViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public Boolean get() {
    // The primitive result is autoboxed to Boolean to satisfy the Provider return type.
    return provide();
  }

  public static final class InstanceHolder {
    static final RefillProductDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefillProductDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
