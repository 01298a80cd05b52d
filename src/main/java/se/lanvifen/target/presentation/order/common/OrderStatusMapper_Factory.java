/*
 * Creates OrderStatusMapper objects from a single Context provider. create() wraps the provider,
 * and each get() fetches a Context, casts it and passes it to newInstance(), which calls the
 * constructor.
 */
package se.lanvifen.target.presentation.order.common;

import android.content.Context;

import javax.inject.Provider;

public final class OrderStatusMapper_Factory implements Provider {
  private final Provider contextProvider;

  private OrderStatusMapper_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderStatusMapper get() {
    // A new mapper is built on every call, and a non-Context value from the provider throws
    // ClassCastException.
    return newInstance((Context) contextProvider.get());
  }

  public static OrderStatusMapper_Factory create(Provider contextProvider) {
    return new OrderStatusMapper_Factory(contextProvider);
  }

  public static OrderStatusMapper newInstance(Context context) {
    return new OrderStatusMapper(context);
  }
}
