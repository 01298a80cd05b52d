package se.lanvifen.target.presentation.order.common;

import android.content.Context;

import hh.c_2;

public final class OrderStatusMapper_Factory implements c_2 {
  private final c_2 contextProvider;

  private OrderStatusMapper_Factory(c_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderStatusMapper get() {
    // Fetches the Context again and builds a new OrderStatusMapper on every call; nothing is
    // cached.
    return newInstance((Context) contextProvider.get());
  }

  /**
   * The only way in, since the constructor is private. The provider is not null-checked until
   * get() uses it.
   */
  public static OrderStatusMapper_Factory create(c_2 contextProvider) {
    return new OrderStatusMapper_Factory(contextProvider);
  }

  public static OrderStatusMapper newInstance(Context context) {
    return new OrderStatusMapper(context);
  }
}
