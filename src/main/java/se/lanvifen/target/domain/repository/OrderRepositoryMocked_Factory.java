/*
 * Supplies OrderRepositoryMocked instances built from an Android Context, where the Impl factory
 * uses the OrderApi.
 */
package se.lanvifen.target.domain.repository;

import android.content.Context;

public final class OrderRepositoryMocked_Factory implements javax.inject.Provider {
  private final javax.inject.Provider contextProvider;

  private OrderRepositoryMocked_Factory(javax.inject.Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderRepositoryMocked get() {
    // Reads the context provider on every call and returns a new mocked repository each time.
    return newInstance((Context) contextProvider.get());
  }

  public static OrderRepositoryMocked_Factory create(javax.inject.Provider contextProvider) {
    return new OrderRepositoryMocked_Factory(contextProvider);
  }

  public static OrderRepositoryMocked newInstance(Context context) {
    return new OrderRepositoryMocked(context);
  }
}
