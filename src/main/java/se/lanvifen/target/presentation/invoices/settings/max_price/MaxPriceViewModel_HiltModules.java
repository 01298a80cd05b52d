package se.lanvifen.target.presentation.invoices.settings.max_price;

import androidx.lifecycle.ViewModel;

public final class MaxPriceViewModel_HiltModules {
  private MaxPriceViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body: it declares MaxPriceViewModel as a ViewModel binding and contains no code
     * to run.
     */
    public abstract ViewModel binds(MaxPriceViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
