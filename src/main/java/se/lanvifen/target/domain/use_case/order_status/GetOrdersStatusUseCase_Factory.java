package se.lanvifen.target.domain.use_case.order_status;

import hh.c_2;

import se.lanvifen.target.data.repository.OrderStatusRepository;

public final class GetOrdersStatusUseCase_Factory implements c_2 {
  private final c_2 orderStatusRepositoryProvider;

  private GetOrdersStatusUseCase_Factory(
      c_2 orderStatusRepositoryProvider) {
    this.orderStatusRepositoryProvider = orderStatusRepositoryProvider;
  }

  @Override
  public GetOrdersStatusUseCase get() {
    // Builds a new use case per call from whatever the provider yields now; anything other than an
    // OrderStatusRepository fails the cast with ClassCastException.
    return newInstance((OrderStatusRepository) orderStatusRepositoryProvider.get());
  }

  public static GetOrdersStatusUseCase_Factory create(
      c_2 orderStatusRepositoryProvider) {
    return new GetOrdersStatusUseCase_Factory(orderStatusRepositoryProvider);
  }

  public static GetOrdersStatusUseCase newInstance(OrderStatusRepository orderStatusRepository) {
    return new GetOrdersStatusUseCase(orderStatusRepository);
  }
}
