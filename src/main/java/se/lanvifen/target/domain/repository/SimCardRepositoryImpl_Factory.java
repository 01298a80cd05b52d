package se.lanvifen.target.domain.repository;

import se.lanvifen.target.data.local.TargetRoomDatabase;
import se.lanvifen.target.data.remote.models.customer.simcards.CustomerSimCardsApi;
import se.lanvifen.target.data.repository.SessionRepository;

/**
 * Creates a new SimCardRepositoryImpl on each get(). The API, database and session are all fetched
 * from their providers at that call.
 */
public final class SimCardRepositoryImpl_Factory implements javax.inject.Provider {
  private final javax.inject.Provider simCardsApiProvider;

  private final javax.inject.Provider targetRoomDatabaseProvider;

  private final javax.inject.Provider sessionRepositoryProvider;

  private SimCardRepositoryImpl_Factory(javax.inject.Provider simCardsApiProvider,
      javax.inject.Provider targetRoomDatabaseProvider,
      javax.inject.Provider sessionRepositoryProvider) {
    this.simCardsApiProvider = simCardsApiProvider;
    this.targetRoomDatabaseProvider = targetRoomDatabaseProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public SimCardRepositoryImpl get() {
    // The casts run in constructor order. Every provider has the same declared type, so a wrong
    // order in create() surfaces here as ClassCastException.
    return newInstance((CustomerSimCardsApi) simCardsApiProvider.get(), (TargetRoomDatabase) targetRoomDatabaseProvider.get(), (SessionRepository) sessionRepositoryProvider.get());
  }

  public static SimCardRepositoryImpl_Factory create(
      javax.inject.Provider simCardsApiProvider,
      javax.inject.Provider targetRoomDatabaseProvider,
      javax.inject.Provider sessionRepositoryProvider) {
    return new SimCardRepositoryImpl_Factory(simCardsApiProvider, targetRoomDatabaseProvider, sessionRepositoryProvider);
  }

  public static SimCardRepositoryImpl newInstance(CustomerSimCardsApi simCardsApi,
      TargetRoomDatabase targetRoomDatabase, SessionRepository sessionRepository) {
    return new SimCardRepositoryImpl(simCardsApi, targetRoomDatabase, sessionRepository);
  }
}
