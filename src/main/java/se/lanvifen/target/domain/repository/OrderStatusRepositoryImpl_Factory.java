package se.lanvifen.target.domain.repository;

import se.lanvifen.target.data.remote.models.orderstatus.CustomerOrderStatusApi;
import se.lanvifen.target.data.repository.SessionRepository;

public final class OrderStatusRepositoryImpl_Factory implements hh.c_2 {
  private final hh.c_2 customerOrderStatusApiProvider;

  private final hh.c_2 sessionRepositoryProvider;

  /**
   * Both fields share one type, so swapped arguments compile and fail only in get().
   */
  private OrderStatusRepositoryImpl_Factory(
      hh.c_2 customerOrderStatusApiProvider,
      hh.c_2 sessionRepositoryProvider) {
    this.customerOrderStatusApiProvider = customerOrderStatusApiProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public OrderStatusRepositoryImpl get() {
    // The order status API is read before the session repository. Each call builds a new
    // repository, and a mistyped source fails on the cast.
    return newInstance((CustomerOrderStatusApi) customerOrderStatusApiProvider.get(), (SessionRepository) sessionRepositoryProvider.get());
  }

  public static OrderStatusRepositoryImpl_Factory create(
      hh.c_2 customerOrderStatusApiProvider,
      hh.c_2 sessionRepositoryProvider) {
    return new OrderStatusRepositoryImpl_Factory(customerOrderStatusApiProvider, sessionRepositoryProvider);
  }

  public static OrderStatusRepositoryImpl newInstance(CustomerOrderStatusApi customerOrderStatusApi,
      SessionRepository sessionRepository) {
    return new OrderStatusRepositoryImpl(customerOrderStatusApi, sessionRepository);
  }
}
