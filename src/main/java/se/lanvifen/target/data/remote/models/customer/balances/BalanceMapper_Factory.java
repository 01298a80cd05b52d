/*
 * Supplies BalanceMapper objects built from a Context. create() stores the Context provider, and
 * every get() reads it again and passes the result to newInstance, so each call yields a separate
 * mapper.
 */
package se.lanvifen.target.data.remote.models.customer.balances;

import android.content.Context;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BalanceMapper_Factory implements Provider {
  private final Provider contextProvider;

  private BalanceMapper_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BalanceMapper get() {
    return newInstance((Context) contextProvider.get());
  }

  public static BalanceMapper_Factory create(Provider contextProvider) {
    return new BalanceMapper_Factory(contextProvider);
  }

  public static BalanceMapper newInstance(Context context) {
    return new BalanceMapper(context);
  }
}
