/*
 * Groups two nested types, each with a private constructor: KeyModule.provide() returns the
 * constant true, and BindsModule declares an abstract binds() from ChangeProductViewModel to
 * ViewModel, with no body.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change;

import androidx.lifecycle.ViewModel;

/**
 * This class contains static methods related to Dagger Hilt support of
 * {@link se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change.ChangeProductViewModel}.
 */
public final class ChangeProductViewModel_HiltModules {
  private ChangeProductViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * KeyModule_ProvideFactory reads its value from here.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChangeProductViewModel viewModel);
  }
}
