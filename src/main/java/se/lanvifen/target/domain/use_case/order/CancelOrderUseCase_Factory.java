package se.lanvifen.target.domain.use_case.order;

import hh.c_2;

import se.lanvifen.target.data.repository.OrderRepository;

public final class CancelOrderUseCase_Factory implements c_2 {
  private final c_2 orderRepositoryProvider;

  private CancelOrderUseCase_Factory(c_2 orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public CancelOrderUseCase get() {
    // Each call builds a new use case and asks the provider again; a value that is not an
    // OrderRepository fails the cast with ClassCastException.
    return newInstance((OrderRepository) orderRepositoryProvider.get());
  }

  public static CancelOrderUseCase_Factory create(
      c_2 orderRepositoryProvider) {
    return new CancelOrderUseCase_Factory(orderRepositoryProvider);
  }

  public static CancelOrderUseCase newInstance(OrderRepository orderRepository) {
    return new CancelOrderUseCase(orderRepository);
  }
}
