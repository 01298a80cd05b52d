package se.lanvifen.target.domain.repository;

import se.lanvifen.target.data.remote.models.order.OrderApi;

public final class OrderRepositoryImpl_Factory implements hh.c_2 {
  private final hh.c_2 orderApiProvider;

  private OrderRepositoryImpl_Factory(hh.c_2 orderApiProvider) {
    this.orderApiProvider = orderApiProvider;
  }

  @Override
  public OrderRepositoryImpl get() {
    // A new OrderRepositoryImpl per call. A value other than an OrderApi throws ClassCastException
    // here.
    return newInstance((OrderApi) orderApiProvider.get());
  }

  public static OrderRepositoryImpl_Factory create(hh.c_2 orderApiProvider) {
    return new OrderRepositoryImpl_Factory(orderApiProvider);
  }

  public static OrderRepositoryImpl newInstance(OrderApi orderApi) {
    return new OrderRepositoryImpl(orderApi);
  }
}
