/*
 * Supplies PaymentsRepositoryMocked instances from a single Android Context provider; no payments
 * API or SessionRepository is involved.
 */
package se.lanvifen.target.domain.repository;

import android.content.Context;

public final class PaymentsRepositoryMocked_Factory implements javax.inject.Provider {
  private final javax.inject.Provider contextProvider;

  private PaymentsRepositoryMocked_Factory(javax.inject.Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentsRepositoryMocked get() {
    // Reads the context from the provider on each call, and each call yields a new mocked
    // repository.
    return newInstance((Context) contextProvider.get());
  }

  public static PaymentsRepositoryMocked_Factory create(javax.inject.Provider contextProvider) {
    return new PaymentsRepositoryMocked_Factory(contextProvider);
  }

  public static PaymentsRepositoryMocked newInstance(Context context) {
    return new PaymentsRepositoryMocked(context);
  }
}
