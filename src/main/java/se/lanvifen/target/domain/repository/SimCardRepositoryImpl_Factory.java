package se.lanvifen.target.domain.repository;

import se.lanvifen.target.data.local.TargetRoomDatabase;
import se.lanvifen.target.data.remote.models.customer.simcards.CustomerSimCardsApi;
import se.lanvifen.target.data.repository.SessionRepository;

/**
 * Creates a new SimCardRepositoryImpl on each get(). The API, database and session are all fetched
 * from their providers at that call.
 */
public final class SimCardRepositoryImpl_Factory implements hh.c_2 {
  private final hh.c_2 simCardsApiProvider;

  private final hh.c_2 targetRoomDatabaseProvider;

  private final hh.c_2 sessionRepositoryProvider;

  private SimCardRepositoryImpl_Factory(hh.c_2 simCardsApiProvider,
      hh.c_2 targetRoomDatabaseProvider,
      hh.c_2 sessionRepositoryProvider) {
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
      hh.c_2 simCardsApiProvider,
      hh.c_2 targetRoomDatabaseProvider,
      hh.c_2 sessionRepositoryProvider) {
    return new SimCardRepositoryImpl_Factory(simCardsApiProvider, targetRoomDatabaseProvider, sessionRepositoryProvider);
  }

  public static SimCardRepositoryImpl newInstance(CustomerSimCardsApi simCardsApi,
      TargetRoomDatabase targetRoomDatabase, SessionRepository sessionRepository) {
    return new SimCardRepositoryImpl(simCardsApi, targetRoomDatabase, sessionRepository);
  }
}
