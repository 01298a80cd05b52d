/*
 * Exposes KeyModule.provide() as one shared provider; get() boxes its constant true result, so
 * every call yields Boolean.TRUE.
 */
package se.lanvifen.target.presentation.invoices.settings.max_price;

public final class MaxPriceViewModel_HiltModules_KeyModule_ProvideFactory implements javax.inject.Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MaxPriceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MaxPriceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized only when create() first reads INSTANCE, building the single instance once.
   */
  public static final class InstanceHolder {
    static final MaxPriceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MaxPriceViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
