package se.lanvifen.target.domain.repository;

import android.content.Context;

import hh.c_2;

/**
 * Each get() builds a new mocked cart repository. A null supplier given to create() fails only at
 * get(), with NullPointerException.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartRepositoryMocked_Factory implements c_2 {
  private final c_2 contextProvider;

  private CartRepositoryMocked_Factory(c_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CartRepositoryMocked get() {
    return newInstance((Context) contextProvider.get());
  }

  public static CartRepositoryMocked_Factory create(c_2 contextProvider) {
    return new CartRepositoryMocked_Factory(contextProvider);
  }

  public static CartRepositoryMocked newInstance(Context context) {
    return new CartRepositoryMocked(context);
  }
}
