package se.lanvifen.target.domain.use_case.order_status;

import hh.c_2;

import se.lanvifen.target.data.repository.OrderStatusRepository;

public final class GetSingleOrderStatusUseCase_Factory implements c_2 {
  private final c_2 orderStatusRepositoryProvider;

  private GetSingleOrderStatusUseCase_Factory(
      c_2 orderStatusRepositoryProvider) {
    this.orderStatusRepositoryProvider = orderStatusRepositoryProvider;
  }

  @Override
  public GetSingleOrderStatusUseCase get() {
    // Each call yields a separate use case. Whether they share one repository depends only on what
    // the provider returns. A wrong type throws ClassCastException here.
    return newInstance((OrderStatusRepository) orderStatusRepositoryProvider.get());
  }

  public static GetSingleOrderStatusUseCase_Factory create(
      c_2 orderStatusRepositoryProvider) {
    return new GetSingleOrderStatusUseCase_Factory(orderStatusRepositoryProvider);
  }

  public static GetSingleOrderStatusUseCase newInstance(
      OrderStatusRepository orderStatusRepository) {
    return new GetSingleOrderStatusUseCase(orderStatusRepository);
  }
}
