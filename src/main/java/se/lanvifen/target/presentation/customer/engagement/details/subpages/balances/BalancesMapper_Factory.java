package se.lanvifen.target.presentation.customer.engagement.details.subpages.balances;

import android.content.Context;

import hh.c_2;

public final class BalancesMapper_Factory implements c_2 {
  private final c_2 contextProvider;

  private BalancesMapper_Factory(c_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call fetches contextProvider anew and builds a new BalancesMapper, so nothing is cached
   * here. The cast throws ClassCastException if that field yields something other than a Context.
   */
  @Override
  public BalancesMapper get() {
    return newInstance((Context) contextProvider.get());
  }

  public static BalancesMapper_Factory create(c_2 contextProvider) {
    return new BalancesMapper_Factory(contextProvider);
  }

  public static BalancesMapper newInstance(Context context) {
    return new BalancesMapper(context);
  }
}
