package se.lanvifen.target.presentation.invoices.settings.max_price;

import androidx.lifecycle.ViewModel;

public final class MaxPriceProductsViewModel_HiltModules {
  private MaxPriceProductsViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body: it declares MaxPriceProductsViewModel as a ViewModel binding and contains
     * no code to run.
     */
    public abstract ViewModel binds(MaxPriceProductsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
