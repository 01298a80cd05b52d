/*
 * Supplies DuoRepositoryImpl instances built from a CustomerLoyaltyApi and a SessionRepository.
 * create only stores the two providers. Each get() then asks each provider for one value and
 * passes both to newInstance, which runs the constructor.
 */
package se.lanvifen.target.domain.repository;

import se.lanvifen.target.data.remote.models.loyalty.CustomerLoyaltyApi;
import se.lanvifen.target.data.repository.SessionRepository;

public final class DuoRepositoryImpl_Factory implements javax.inject.Provider {
  private final javax.inject.Provider apiProvider;

  private final javax.inject.Provider sessionRepositoryProvider;

  private DuoRepositoryImpl_Factory(javax.inject.Provider apiProvider,
      javax.inject.Provider sessionRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public DuoRepositoryImpl get() {
    // Each call returns a new repository. The api provider is queried before the session provider,
    // and a value of the wrong type throws ClassCastException at the cast.
    return newInstance((CustomerLoyaltyApi) apiProvider.get(), (SessionRepository) sessionRepositoryProvider.get());
  }

  public static DuoRepositoryImpl_Factory create(javax.inject.Provider apiProvider,
      javax.inject.Provider sessionRepositoryProvider) {
    return new DuoRepositoryImpl_Factory(apiProvider, sessionRepositoryProvider);
  }

  public static DuoRepositoryImpl newInstance(CustomerLoyaltyApi api,
      SessionRepository sessionRepository) {
    return new DuoRepositoryImpl(api, sessionRepository);
  }
}
