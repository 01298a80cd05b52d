package se.lanvifen.target.domain.repository;

import android.content.Context;

import javax.inject.Provider;

import se.lanvifen.target.data.remote.models.cart.CartApi;

/**
 * Builds a new repository on each get(); the context is read before the cart API.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartRepositoryImpl_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider cartApiProvider;

  private CartRepositoryImpl_Factory(Provider contextProvider,
      Provider cartApiProvider) {
    this.contextProvider = contextProvider;
    this.cartApiProvider = cartApiProvider;
  }

  @Override
  public CartRepositoryImpl get() {
    // Swapped create() arguments compile but fail here with ClassCastException.
    return newInstance((Context) contextProvider.get(), (CartApi) cartApiProvider.get());
  }

  public static CartRepositoryImpl_Factory create(Provider contextProvider,
      Provider cartApiProvider) {
    return new CartRepositoryImpl_Factory(contextProvider, cartApiProvider);
  }

  public static CartRepositoryImpl newInstance(Context context, CartApi cartApi) {
    return new CartRepositoryImpl(context, cartApi);
  }
}
