/*
 * Supplies LoyaltyRepositoryImpl instances from a CustomerLoyaltyApi and a SessionRepository, the
 * same pair that DuoRepositoryImpl_Factory consumes. create keeps both providers without calling
 * them. Each get() resolves the api first, then the session repository, and newInstance passes
 * them to the constructor.
 */
package se.lanvifen.target.domain.repository;

import se.lanvifen.target.data.remote.models.loyalty.CustomerLoyaltyApi;
import se.lanvifen.target.data.repository.SessionRepository;

public final class LoyaltyRepositoryImpl_Factory implements javax.inject.Provider {
  private final javax.inject.Provider apiProvider;

  private final javax.inject.Provider sessionRepositoryProvider;

  private LoyaltyRepositoryImpl_Factory(javax.inject.Provider apiProvider,
      javax.inject.Provider sessionRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public LoyaltyRepositoryImpl get() {
    // Nothing is cached, so each call constructs another repository. A provider value of the wrong
    // type fails at the cast with ClassCastException.
    return newInstance((CustomerLoyaltyApi) apiProvider.get(), (SessionRepository) sessionRepositoryProvider.get());
  }

  public static LoyaltyRepositoryImpl_Factory create(javax.inject.Provider apiProvider,
      javax.inject.Provider sessionRepositoryProvider) {
    return new LoyaltyRepositoryImpl_Factory(apiProvider, sessionRepositoryProvider);
  }

  public static LoyaltyRepositoryImpl newInstance(CustomerLoyaltyApi api,
      SessionRepository sessionRepository) {
    return new LoyaltyRepositoryImpl(api, sessionRepository);
  }
}
