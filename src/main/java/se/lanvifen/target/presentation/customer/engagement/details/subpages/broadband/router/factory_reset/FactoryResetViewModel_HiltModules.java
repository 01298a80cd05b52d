package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.factory_reset;

import androidx.lifecycle.ViewModel;

public final class FactoryResetViewModel_HiltModules {
  private FactoryResetViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body. Only the signature matters: it declares FactoryResetViewModel as a ViewModel.
     */
    public abstract ViewModel binds(FactoryResetViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true. It takes no input and has no other outcome.
     */
    public static boolean provide() {
      return true;
    }
  }
}
