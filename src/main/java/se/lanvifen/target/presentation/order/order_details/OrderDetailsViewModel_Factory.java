/*
 * Builds OrderDetailsViewModel instances from four raw javax.inject.Provider dependencies.
 * create() stores them, and each get() fetches one value from each provider, casts it and passes
 * the set to newInstance(), which runs the constructor.
 */
package se.lanvifen.target.presentation.order.order_details;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.domain.use_case.order_status.GetOrdersStatusUseCase;
import se.lanvifen.target.domain.use_case.order_status.GetSingleOrderStatusUseCase;
import se.lanvifen.target.presentation.order.common.OrderStatusMapper;

public final class OrderDetailsViewModel_Factory implements javax.inject.Provider {
  private final javax.inject.Provider savedStateHandleProvider;

  private final javax.inject.Provider getSingleOrderStatusUseCaseProvider;

  /**
   * Supplies the GetOrdersStatusUseCase argument, cast to that type in get().
   */
  private final javax.inject.Provider getOrdersStatusProvider;

  /**
   * OrderStatusMapper_Factory produces this type and builds a new mapper on each get().
   */
  private final javax.inject.Provider orderStatusMapperProvider;

  private OrderDetailsViewModel_Factory(javax.inject.Provider savedStateHandleProvider,
      javax.inject.Provider getSingleOrderStatusUseCaseProvider,
      javax.inject.Provider getOrdersStatusProvider,
      javax.inject.Provider orderStatusMapperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getSingleOrderStatusUseCaseProvider = getSingleOrderStatusUseCaseProvider;
    this.getOrdersStatusProvider = getOrdersStatusProvider;
    this.orderStatusMapperProvider = orderStatusMapperProvider;
  }

  @Override
  public OrderDetailsViewModel get() {
    // Providers are called in argument order, saved state handle first. A wrong-typed value throws
    // ClassCastException, and every call yields a separate view model.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (GetSingleOrderStatusUseCase) getSingleOrderStatusUseCaseProvider.get(), (GetOrdersStatusUseCase) getOrdersStatusProvider.get(), (OrderStatusMapper) orderStatusMapperProvider.get());
  }

  public static OrderDetailsViewModel_Factory create(
      javax.inject.Provider savedStateHandleProvider,
      javax.inject.Provider getSingleOrderStatusUseCaseProvider,
      javax.inject.Provider getOrdersStatusProvider,
      javax.inject.Provider orderStatusMapperProvider) {
    return new OrderDetailsViewModel_Factory(savedStateHandleProvider, getSingleOrderStatusUseCaseProvider, getOrdersStatusProvider, orderStatusMapperProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold the four dependencies.
   */
  public static OrderDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetSingleOrderStatusUseCase getSingleOrderStatusUseCase,
      GetOrdersStatusUseCase getOrdersStatusUseCase, OrderStatusMapper orderStatusMapper) {
    return new OrderDetailsViewModel(savedStateHandle, getSingleOrderStatusUseCase, getOrdersStatusUseCase, orderStatusMapper);
  }
}
