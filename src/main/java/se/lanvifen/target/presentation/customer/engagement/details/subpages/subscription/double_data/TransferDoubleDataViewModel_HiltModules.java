/*
 * Groups two nested holders for TransferDoubleDataViewModel. BindsModule declares the view model
 * as a ViewModel through a bodiless abstract method, and KeyModule.provide always returns true.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data;

import androidx.lifecycle.ViewModel;

public final class TransferDoubleDataViewModel_HiltModules {
  private TransferDoubleDataViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TransferDoubleDataViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
