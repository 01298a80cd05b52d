package se.lanvifen.target.presentation.order.order_details;

import j6.n0_2;

import se.lanvifen.target.domain.use_case.order_status.GetOrdersStatusUseCase;
import se.lanvifen.target.domain.use_case.order_status.GetSingleOrderStatusUseCase;
import se.lanvifen.target.presentation.order.common.OrderStatusMapper;

/**
 * Holds four providers, all read again on each get(), so each call returns a new view model.
 */
public final class OrderDetailsViewModel_Factory implements hh.c_2 {
  private final hh.c_2 savedStateHandleProvider;

  private final hh.c_2 getSingleOrderStatusUseCaseProvider;

  private final hh.c_2 getOrdersStatusProvider;

  private final hh.c_2 orderStatusMapperProvider;

  private OrderDetailsViewModel_Factory(hh.c_2 savedStateHandleProvider,
      hh.c_2 getSingleOrderStatusUseCaseProvider,
      hh.c_2 getOrdersStatusProvider,
      hh.c_2 orderStatusMapperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getSingleOrderStatusUseCaseProvider = getSingleOrderStatusUseCaseProvider;
    this.getOrdersStatusProvider = getOrdersStatusProvider;
    this.orderStatusMapperProvider = orderStatusMapperProvider;
  }

  @Override
  public OrderDetailsViewModel get() {
    // Providers are queried left to right in constructor order. A result of the wrong type throws
    // ClassCastException here rather than at create().
    return newInstance((n0_2) savedStateHandleProvider.get(), (GetSingleOrderStatusUseCase) getSingleOrderStatusUseCaseProvider.get(), (GetOrdersStatusUseCase) getOrdersStatusProvider.get(), (OrderStatusMapper) orderStatusMapperProvider.get());
  }

  public static OrderDetailsViewModel_Factory create(
      hh.c_2 savedStateHandleProvider,
      hh.c_2 getSingleOrderStatusUseCaseProvider,
      hh.c_2 getOrdersStatusProvider,
      hh.c_2 orderStatusMapperProvider) {
    return new OrderDetailsViewModel_Factory(savedStateHandleProvider, getSingleOrderStatusUseCaseProvider, getOrdersStatusProvider, orderStatusMapperProvider);
  }

  /**
   * Bypasses the providers. The parameter order must match the OrderDetailsViewModel constructor.
   */
  public static OrderDetailsViewModel newInstance(n0_2 savedStateHandle,
      GetSingleOrderStatusUseCase getSingleOrderStatusUseCase,
      GetOrdersStatusUseCase getOrdersStatusUseCase, OrderStatusMapper orderStatusMapper) {
    return new OrderDetailsViewModel(savedStateHandle, getSingleOrderStatusUseCase, getOrdersStatusUseCase, orderStatusMapper);
  }
}
