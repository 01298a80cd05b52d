package se.lanvifen.target.domain.repository;

import se.lanvifen.target.data.remote.models.loyalty.CustomerLoyaltyApi;
import se.lanvifen.target.data.repository.SessionRepository;

public final class DuoRepositoryImpl_Factory implements hh.c_2 {
  private final hh.c_2 apiProvider;

  private final hh.c_2 sessionRepositoryProvider;

  private DuoRepositoryImpl_Factory(hh.c_2 apiProvider,
      hh.c_2 sessionRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public DuoRepositoryImpl get() {
    // Builds a new DuoRepositoryImpl on every call. A source that returns another type throws
    // ClassCastException here, not when the factory is created.
    return newInstance((CustomerLoyaltyApi) apiProvider.get(), (SessionRepository) sessionRepositoryProvider.get());
  }

  /**
   * There is no null check, so a null source only fails once get() is called.
   */
  public static DuoRepositoryImpl_Factory create(hh.c_2 apiProvider,
      hh.c_2 sessionRepositoryProvider) {
    return new DuoRepositoryImpl_Factory(apiProvider, sessionRepositoryProvider);
  }

  public static DuoRepositoryImpl newInstance(CustomerLoyaltyApi api,
      SessionRepository sessionRepository) {
    return new DuoRepositoryImpl(api, sessionRepository);
  }
}
