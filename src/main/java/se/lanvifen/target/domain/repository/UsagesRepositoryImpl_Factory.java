/*
 * Builds a UsagesRepositoryImpl from the CustomerUsagesApi returned by a held provider, with a new
 * lookup and a new repository on every get.
 */
package se.lanvifen.target.domain.repository;

import se.lanvifen.target.data.remote.models.customer.usages.CustomerUsagesApi;

public final class UsagesRepositoryImpl_Factory implements javax.inject.Provider {
  private final javax.inject.Provider apiProvider;

  private UsagesRepositoryImpl_Factory(javax.inject.Provider apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UsagesRepositoryImpl get() {
    return newInstance((CustomerUsagesApi) apiProvider.get());
  }

  public static UsagesRepositoryImpl_Factory create(javax.inject.Provider apiProvider) {
    return new UsagesRepositoryImpl_Factory(apiProvider);
  }

  /**
   * Direct construction path for callers that already hold the API.
   */
  public static UsagesRepositoryImpl newInstance(CustomerUsagesApi api) {
    return new UsagesRepositoryImpl(api);
  }
}
