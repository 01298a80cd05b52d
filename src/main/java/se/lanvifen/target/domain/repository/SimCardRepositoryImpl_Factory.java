/*
 * Wires four untyped providers into SimCardRepositoryImpl construction: two different sim-card API
 * types, the TargetRoomDatabase and a SessionRepository. The providers come in through create and
 * are stored unchanged. get reads them in order, and the static newInstance does the actual
 * construction.
 */
package se.lanvifen.target.domain.repository;

import se.lanvifen.target.data.local.TargetRoomDatabase;
import se.lanvifen.target.data.remote.Tele2CustomerSimCardsApi;
import se.lanvifen.target.data.remote.models.customer.simcards.CustomerSimCardsApi;
import se.lanvifen.target.data.repository.SessionRepository;

/**
 * Creates a new SimCardRepositoryImpl on each get(). The APIs, database and session are all fetched
 * from their providers at that call.
 */
public final class SimCardRepositoryImpl_Factory implements javax.inject.Provider {
  /**
   * Supplies the CustomerSimCardsApi, which is the first constructor argument.
   */
  private final javax.inject.Provider simCardsApiProvider;

  private final javax.inject.Provider targetRoomDatabaseProvider;

  private final javax.inject.Provider sessionRepositoryProvider;

  /**
   * Supplies the second API type, which get casts separately and passes as the last constructor
   * argument.
   */
  private final javax.inject.Provider simCardApiProvider;

  /**
   * The two API providers are easy to mix up: simCardsApiProvider is first and simCardApiProvider
   * is last. Swapping them would compile but fail at the casts in get.
   */
  private SimCardRepositoryImpl_Factory(javax.inject.Provider simCardsApiProvider,
      javax.inject.Provider targetRoomDatabaseProvider,
      javax.inject.Provider sessionRepositoryProvider, javax.inject.Provider simCardApiProvider) {
    this.simCardsApiProvider = simCardsApiProvider;
    this.targetRoomDatabaseProvider = targetRoomDatabaseProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.simCardApiProvider = simCardApiProvider;
  }

  @Override
  public SimCardRepositoryImpl get() {
    return newInstance((CustomerSimCardsApi) simCardsApiProvider.get(), (TargetRoomDatabase) targetRoomDatabaseProvider.get(), (SessionRepository) sessionRepositoryProvider.get(), (Tele2CustomerSimCardsApi) simCardApiProvider.get());
  }

  public static SimCardRepositoryImpl_Factory create(
      javax.inject.Provider simCardsApiProvider,
      javax.inject.Provider targetRoomDatabaseProvider,
      javax.inject.Provider sessionRepositoryProvider, javax.inject.Provider simCardApiProvider) {
    return new SimCardRepositoryImpl_Factory(simCardsApiProvider, targetRoomDatabaseProvider, sessionRepositoryProvider, simCardApiProvider);
  }

  public static SimCardRepositoryImpl newInstance(CustomerSimCardsApi simCardsApi,
      TargetRoomDatabase targetRoomDatabase, SessionRepository sessionRepository, Tele2CustomerSimCardsApi simCardApi) {
    return new SimCardRepositoryImpl(simCardsApi, targetRoomDatabase, sessionRepository, simCardApi);
  }
}
