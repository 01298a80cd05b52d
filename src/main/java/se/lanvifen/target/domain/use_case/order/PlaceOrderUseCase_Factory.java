package se.lanvifen.target.domain.use_case.order;

import hh.c_2;

import se.lanvifen.target.data.repository.OrderRepository;

public final class PlaceOrderUseCase_Factory implements c_2 {
  private final c_2 orderRepositoryProvider;

  private PlaceOrderUseCase_Factory(c_2 orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public PlaceOrderUseCase get() {
    // A fresh use case per call, with the provider queried each time; a value that is not an
    // OrderRepository fails the cast.
    return newInstance((OrderRepository) orderRepositoryProvider.get());
  }

  public static PlaceOrderUseCase_Factory create(
      c_2 orderRepositoryProvider) {
    return new PlaceOrderUseCase_Factory(orderRepositoryProvider);
  }

  public static PlaceOrderUseCase newInstance(OrderRepository orderRepository) {
    return new PlaceOrderUseCase(orderRepository);
  }
}
