/*
 * Pairs an abstract binds method, typed to expose BalancesViewModel as a ViewModel, with a
 * KeyModule whose provide always returns true; private constructors block instantiation.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.balances;

import androidx.lifecycle.ViewModel;

public final class BalancesViewModel_HiltModules {
  private BalancesViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BalancesViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
