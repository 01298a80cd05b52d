/*
 * Exposes KeyModule.provide() as a single shared provider; get() boxes its result, which is always
 * true, so every call yields Boolean.TRUE.
 */
package se.lanvifen.target.presentation.invoices.settings.max_price;

public final class MaxPriceProductsViewModel_HiltModules_KeyModule_ProvideFactory implements javax.inject.Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MaxPriceProductsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MaxPriceProductsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized only when create() first reads INSTANCE, so the single instance is built once,
   * lazily.
   */
  public static final class InstanceHolder {
    static final MaxPriceProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MaxPriceProductsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
