/*
 * Provider of a constant true: both get and the static provide delegate to the KeyModule method,
 * with get boxing the result.
 */
package se.lanvifen.target.presentation.order.order_status;

import javax.inject.Provider;

public final class OrderStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance, created when InstanceHolder is first initialized.
   */
  public static OrderStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderStatusViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final OrderStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderStatusViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
