/*
 * Supplies LoyaltyRepositoryMocked instances from one Android Context provider; no API or
 * SessionRepository is involved.
 */
package se.lanvifen.target.domain.repository;

import android.content.Context;

public final class LoyaltyRepositoryMocked_Factory implements javax.inject.Provider {
  private final javax.inject.Provider contextProvider;

  private LoyaltyRepositoryMocked_Factory(javax.inject.Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoyaltyRepositoryMocked get() {
    // Fetches the Context anew on each call, and each call returns a separate repository.
    return newInstance((Context) contextProvider.get());
  }

  public static LoyaltyRepositoryMocked_Factory create(javax.inject.Provider contextProvider) {
    return new LoyaltyRepositoryMocked_Factory(contextProvider);
  }

  public static LoyaltyRepositoryMocked newInstance(Context context) {
    return new LoyaltyRepositoryMocked(context);
  }
}
