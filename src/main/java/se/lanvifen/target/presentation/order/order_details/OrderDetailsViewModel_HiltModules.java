/*
 * Holds two nested classes for OrderDetailsViewModel: BindsModule declares it as a ViewModel
 * through an abstract binds method, and KeyModule.provide() always returns true.
 */
package se.lanvifen.target.presentation.order.order_details;

import androidx.lifecycle.ViewModel;

public final class OrderDetailsViewModel_HiltModules {

  private OrderDetailsViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(OrderDetailsViewModel vm);
  }
  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
