package se.lanvifen.target.presentation.invoices.settings.max_price;

import j6.w0_2;

public final class MaxPriceProductsViewModel_HiltModules {
  private MaxPriceProductsViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body: it declares MaxPriceProductsViewModel as a w0_2 binding and contains
     * no code to run.
     */
    public abstract w0_2 binds(MaxPriceProductsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
