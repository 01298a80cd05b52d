/*
 * Supplies BalancesMapper objects through the javax.inject Provider interface; each get call takes
 * a Context from the wrapped provider and builds a new mapper from it.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.balances;

import android.content.Context;

import javax.inject.Provider;

public final class BalancesMapper_Factory implements Provider {
  private final Provider contextProvider;

  private BalancesMapper_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BalancesMapper get() {
    return newInstance((Context) contextProvider.get());
  }

  public static BalancesMapper_Factory create(Provider contextProvider) {
    return new BalancesMapper_Factory(contextProvider);
  }

  /**
   * Builds the mapper straight from a Context without any provider, and get delegates here.
   */
  public static BalancesMapper newInstance(Context context) {
    return new BalancesMapper(context);
  }
}
