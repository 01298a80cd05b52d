/*
 * Builds CancelOrderUseCase objects on demand for dependency injection. The held provider supplies
 * the OrderRepository that each new use case receives.
 */
package se.lanvifen.target.domain.use_case.order;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.OrderRepository;

public final class CancelOrderUseCase_Factory implements Provider {
  private final Provider orderRepositoryProvider;

  private CancelOrderUseCase_Factory(Provider orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public CancelOrderUseCase get() {
    // Each call asks the provider again and builds a new use case, because this class keeps no
    // instance. The cast is needed because the raw Provider returns Object.
    return newInstance((OrderRepository) orderRepositoryProvider.get());
  }

  public static CancelOrderUseCase_Factory create(
      Provider orderRepositoryProvider) {
    return new CancelOrderUseCase_Factory(orderRepositoryProvider);
  }

  public static CancelOrderUseCase newInstance(OrderRepository orderRepository) {
    return new CancelOrderUseCase(orderRepository);
  }
}
