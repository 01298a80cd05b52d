package se.lanvifen.target.domain.repository;

import se.lanvifen.target.data.remote.models.loyalty.CustomerLoyaltyApi;
import se.lanvifen.target.data.repository.SessionRepository;

public final class LoyaltyRepositoryImpl_Factory implements hh.c_2 {
  private final hh.c_2 apiProvider;

  private final hh.c_2 sessionRepositoryProvider;

  private LoyaltyRepositoryImpl_Factory(hh.c_2 apiProvider,
      hh.c_2 sessionRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public LoyaltyRepositoryImpl get() {
    // API first, then session repository, giving a new LoyaltyRepositoryImpl per call. It is built
    // the same way as the Duo factory, from the same two input types.
    return newInstance((CustomerLoyaltyApi) apiProvider.get(), (SessionRepository) sessionRepositoryProvider.get());
  }

  public static LoyaltyRepositoryImpl_Factory create(hh.c_2 apiProvider,
      hh.c_2 sessionRepositoryProvider) {
    return new LoyaltyRepositoryImpl_Factory(apiProvider, sessionRepositoryProvider);
  }

  public static LoyaltyRepositoryImpl newInstance(CustomerLoyaltyApi api,
      SessionRepository sessionRepository) {
    return new LoyaltyRepositoryImpl(api, sessionRepository);
  }
}
