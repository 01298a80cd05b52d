/*
 * Builds GetSingleOrderStatusUseCase objects for injection. Each one is given the
 * OrderStatusRepository that the stored provider returns when get() runs.
 */
package se.lanvifen.target.domain.use_case.order_status;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.OrderStatusRepository;

public final class GetSingleOrderStatusUseCase_Factory implements Provider {
  private final Provider orderStatusRepositoryProvider;

  private GetSingleOrderStatusUseCase_Factory(
      Provider orderStatusRepositoryProvider) {
    this.orderStatusRepositoryProvider = orderStatusRepositoryProvider;
  }

  @Override
  public GetSingleOrderStatusUseCase get() {
    // Each call produces a distinct use case, because nothing is cached here. The cast is needed
    // because the raw Provider returns Object.
    return newInstance((OrderStatusRepository) orderStatusRepositoryProvider.get());
  }

  public static GetSingleOrderStatusUseCase_Factory create(
      Provider orderStatusRepositoryProvider) {
    return new GetSingleOrderStatusUseCase_Factory(orderStatusRepositoryProvider);
  }

  public static GetSingleOrderStatusUseCase newInstance(
      OrderStatusRepository orderStatusRepository) {
    return new GetSingleOrderStatusUseCase(orderStatusRepository);
  }
}
