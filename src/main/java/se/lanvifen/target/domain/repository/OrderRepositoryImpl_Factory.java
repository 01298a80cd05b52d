/*
 * Supplies OrderRepositoryImpl instances built only on an OrderApi, with no SessionRepository. The
 * provider stored by create is read only when get() runs, once per call.
 */
package se.lanvifen.target.domain.repository;

import se.lanvifen.target.data.remote.models.order.OrderApi;

public final class OrderRepositoryImpl_Factory implements javax.inject.Provider {
  private final javax.inject.Provider orderApiProvider;

  private OrderRepositoryImpl_Factory(javax.inject.Provider orderApiProvider) {
    this.orderApiProvider = orderApiProvider;
  }

  @Override
  public OrderRepositoryImpl get() {
    return newInstance((OrderApi) orderApiProvider.get());
  }

  public static OrderRepositoryImpl_Factory create(javax.inject.Provider orderApiProvider) {
    return new OrderRepositoryImpl_Factory(orderApiProvider);
  }

  /**
   * Direct construction path for callers that already hold an OrderApi.
   */
  public static OrderRepositoryImpl newInstance(OrderApi orderApi) {
    return new OrderRepositoryImpl(orderApi);
  }
}
