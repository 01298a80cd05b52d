package se.lanvifen.target.domain.repository;

import se.lanvifen.target.data.remote.models.customer.usages.CustomerUsagesApi;

/**
 * Builds a new UsagesRepositoryImpl per get(), asking the provider for the CustomerUsagesApi at
 * call time, not at create().
 */
public final class UsagesRepositoryImpl_Factory implements hh.c_2 {
  private final hh.c_2 apiProvider;

  private UsagesRepositoryImpl_Factory(hh.c_2 apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UsagesRepositoryImpl get() {
    return newInstance((CustomerUsagesApi) apiProvider.get());
  }

  public static UsagesRepositoryImpl_Factory create(hh.c_2 apiProvider) {
    return new UsagesRepositoryImpl_Factory(apiProvider);
  }

  public static UsagesRepositoryImpl newInstance(CustomerUsagesApi api) {
    return new UsagesRepositoryImpl(api);
  }
}
