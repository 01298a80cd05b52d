/*
 * Holds two nested helpers for AutoPaymentCardsViewModel. The outer class and both nested classes
 * have private constructors, so none is instantiated from outside.
 */
package se.lanvifen.target.presentation.invoices.settings.auto_payment;

import androidx.lifecycle.ViewModel;

public final class AutoPaymentCardsViewModel_HiltModules {
  private AutoPaymentCardsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AutoPaymentCardsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
