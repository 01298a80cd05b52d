/*
 * Supplies CartRepositoryMocked objects from a stored Context provider. Each get() reads a Context
 * and builds a separate repository through newInstance, which callers can also invoke directly
 * with a Context.
 */
package se.lanvifen.target.domain.repository;

import android.content.Context;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartRepositoryMocked_Factory implements Provider {
  private final Provider contextProvider;

  private CartRepositoryMocked_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CartRepositoryMocked get() {
    return newInstance((Context) contextProvider.get());
  }

  public static CartRepositoryMocked_Factory create(Provider contextProvider) {
    return new CartRepositoryMocked_Factory(contextProvider);
  }

  public static CartRepositoryMocked newInstance(Context context) {
    return new CartRepositoryMocked(context);
  }
}
