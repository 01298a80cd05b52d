/*
 * Supplies OrderStatusRepositoryImpl instances from a CustomerOrderStatusApi and a
 * SessionRepository. create stores both providers without calling them. Each get() resolves the
 * api first, then the session repository, and newInstance hands the pair to the constructor in
 * that order.
 */
package se.lanvifen.target.domain.repository;

import se.lanvifen.target.data.remote.models.orderstatus.CustomerOrderStatusApi;
import se.lanvifen.target.data.repository.SessionRepository;

public final class OrderStatusRepositoryImpl_Factory implements javax.inject.Provider {
  private final javax.inject.Provider customerOrderStatusApiProvider;

  private final javax.inject.Provider sessionRepositoryProvider;

  private OrderStatusRepositoryImpl_Factory(
      javax.inject.Provider customerOrderStatusApiProvider,
      javax.inject.Provider sessionRepositoryProvider) {
    this.customerOrderStatusApiProvider = customerOrderStatusApiProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public OrderStatusRepositoryImpl get() {
    // Each call returns a separate repository. If the api provider throws, the session provider is
    // not queried for that call.
    return newInstance((CustomerOrderStatusApi) customerOrderStatusApiProvider.get(), (SessionRepository) sessionRepositoryProvider.get());
  }

  public static OrderStatusRepositoryImpl_Factory create(
      javax.inject.Provider customerOrderStatusApiProvider,
      javax.inject.Provider sessionRepositoryProvider) {
    return new OrderStatusRepositoryImpl_Factory(customerOrderStatusApiProvider, sessionRepositoryProvider);
  }

  /**
   * Builds the repository without the providers, from values the caller already has.
   */
  public static OrderStatusRepositoryImpl newInstance(CustomerOrderStatusApi customerOrderStatusApi,
      SessionRepository sessionRepository) {
    return new OrderStatusRepositoryImpl(customerOrderStatusApi, sessionRepository);
  }
}
