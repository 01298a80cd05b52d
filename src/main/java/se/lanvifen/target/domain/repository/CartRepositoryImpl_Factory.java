/*
 * Wires CartRepositoryImpl to a Context, a CartApi and a contract summary API. The three providers
 * are stored at create() time, and get() converts their current values into the typed arguments
 * that newInstance forwards to the repository constructor.
 */
package se.lanvifen.target.domain.repository;

import android.content.Context;

import javax.inject.Provider;

import se.lanvifen.target.data.remote.Tele2CartApi;
import se.lanvifen.target.data.remote.models.cart.CartApi;

/**
 * Builds a new repository on each get(); the context is read before the cart APIs.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartRepositoryImpl_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider cartApiProvider;

  // Its value is cast to the contract summary API type and becomes the third constructor argument.
  private final Provider contractSummaryApiProvider;

  private CartRepositoryImpl_Factory(Provider contextProvider,
      Provider cartApiProvider, Provider contractSummaryApiProvider) {
    this.contextProvider = contextProvider;
    this.cartApiProvider = cartApiProvider;
    this.contractSummaryApiProvider = contractSummaryApiProvider;
  }

  @Override
  public CartRepositoryImpl get() {
    // CartApi is queried before the contract summary API. A wrongly typed provider fails here with
    // ClassCastException.
    return newInstance((Context) contextProvider.get(), (CartApi) cartApiProvider.get(), (Tele2CartApi) contractSummaryApiProvider.get());
  }

  public static CartRepositoryImpl_Factory create(Provider contextProvider,
      Provider cartApiProvider, Provider contractSummaryApiProvider) {
    return new CartRepositoryImpl_Factory(contextProvider, cartApiProvider, contractSummaryApiProvider);
  }

  public static CartRepositoryImpl newInstance(Context context, CartApi cartApi, Tele2CartApi contractSummaryApi) {
    return new CartRepositoryImpl(context, cartApi, contractSummaryApi);
  }
}
