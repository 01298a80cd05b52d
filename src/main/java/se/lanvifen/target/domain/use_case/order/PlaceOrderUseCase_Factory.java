/*
 * Builds PlaceOrderUseCase objects for injection. Each call to get() wraps the OrderRepository
 * that the held provider returns at that moment.
 */
package se.lanvifen.target.domain.use_case.order;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.OrderRepository;

public final class PlaceOrderUseCase_Factory implements Provider {
  private final Provider orderRepositoryProvider;

  private PlaceOrderUseCase_Factory(Provider orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public PlaceOrderUseCase get() {
    return newInstance((OrderRepository) orderRepositoryProvider.get());
  }

  public static PlaceOrderUseCase_Factory create(
      Provider orderRepositoryProvider) {
    return new PlaceOrderUseCase_Factory(orderRepositoryProvider);
  }

  /**
   * Builds the use case directly from an existing repository, bypassing the provider. get() also
   * goes through this method.
   */
  public static PlaceOrderUseCase newInstance(OrderRepository orderRepository) {
    return new PlaceOrderUseCase(orderRepository);
  }
}
