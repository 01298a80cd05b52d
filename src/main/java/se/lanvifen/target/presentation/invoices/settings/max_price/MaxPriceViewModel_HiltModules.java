package se.lanvifen.target.presentation.invoices.settings.max_price;

import j6.w0_2;

public final class MaxPriceViewModel_HiltModules {
  private MaxPriceViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body: it declares MaxPriceViewModel as a w0_2 binding and contains no code
     * to run.
     */
    public abstract w0_2 binds(MaxPriceViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
