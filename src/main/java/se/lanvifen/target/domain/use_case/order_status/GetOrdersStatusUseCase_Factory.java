/*
 * Builds GetOrdersStatusUseCase objects for injection. The single stored provider supplies the
 * OrderStatusRepository passed to each new instance.
 */
package se.lanvifen.target.domain.use_case.order_status;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.OrderStatusRepository;

public final class GetOrdersStatusUseCase_Factory implements Provider {
  private final Provider orderStatusRepositoryProvider;

  private GetOrdersStatusUseCase_Factory(
      Provider orderStatusRepositoryProvider) {
    this.orderStatusRepositoryProvider = orderStatusRepositoryProvider;
  }

  @Override
  public GetOrdersStatusUseCase get() {
    // Each call creates a new use case. The cast throws ClassCastException if the provider is
    // bound to something other than an OrderStatusRepository.
    return newInstance((OrderStatusRepository) orderStatusRepositoryProvider.get());
  }

  public static GetOrdersStatusUseCase_Factory create(
      Provider orderStatusRepositoryProvider) {
    return new GetOrdersStatusUseCase_Factory(orderStatusRepositoryProvider);
  }

  public static GetOrdersStatusUseCase newInstance(OrderStatusRepository orderStatusRepository) {
    return new GetOrdersStatusUseCase(orderStatusRepository);
  }
}
