/*
 * Holds two nested classes for DeliveryAddressViewModel: BindsModule declares an abstract method
 * that takes the view model as a ViewModel, and KeyModule returns a constant true.
 */
package se.lanvifen.target.presentation.simcard.order.address;

import androidx.lifecycle.ViewModel;

public final class DeliveryAddressViewModel_HiltModules {
  private DeliveryAddressViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DeliveryAddressViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
