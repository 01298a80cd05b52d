package se.lanvifen.target.domain.repository;

import android.content.Context;

import hh.c_2;

import se.lanvifen.target.data.remote.models.cart.CartApi;

/**
 * Builds a new repository on each get(); the context is read before the cart API.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartRepositoryImpl_Factory implements c_2 {
  private final c_2 contextProvider;

  private final c_2 cartApiProvider;

  private CartRepositoryImpl_Factory(c_2 contextProvider,
      c_2 cartApiProvider) {
    this.contextProvider = contextProvider;
    this.cartApiProvider = cartApiProvider;
  }

  @Override
  public CartRepositoryImpl get() {
    // Swapped create() arguments compile but fail here with ClassCastException.
    return newInstance((Context) contextProvider.get(), (CartApi) cartApiProvider.get());
  }

  public static CartRepositoryImpl_Factory create(c_2 contextProvider,
      c_2 cartApiProvider) {
    return new CartRepositoryImpl_Factory(contextProvider, cartApiProvider);
  }

  public static CartRepositoryImpl newInstance(Context context, CartApi cartApi) {
    return new CartRepositoryImpl(context, cartApi);
  }
}
