/*
 * Wraps two nested modules for RefillPaymentViewModel: a key module whose provide is a constant
 * true, and an abstract binding that exposes the view model as an androidx ViewModel.
 */
package se.lanvifen.target.presentation.refill.payment;

import androidx.lifecycle.ViewModel;

public final class RefillPaymentViewModel_HiltModules {
  private RefillPaymentViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RefillPaymentViewModel vm);
  }
}
