/*
 * Groups two nested holder classes that cannot be instantiated: BindsModule declares an abstract
 * method typing OrderStatusViewModel as a ViewModel, and KeyModule.provide always returns true.
 */
package se.lanvifen.target.presentation.order.order_status;

import androidx.lifecycle.ViewModel;

public final class OrderStatusViewModel_HiltModules {
  private OrderStatusViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OrderStatusViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
