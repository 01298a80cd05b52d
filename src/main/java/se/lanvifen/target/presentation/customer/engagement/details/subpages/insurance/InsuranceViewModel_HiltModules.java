/*
 * Pairs BindsModule, whose abstract binds relates InsuranceViewModel to ViewModel, with KeyModule,
 * whose provide always returns true; private constructors stop outside instantiation.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.insurance;

import androidx.lifecycle.ViewModel;

public final class InsuranceViewModel_HiltModules {
  private InsuranceViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(InsuranceViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
