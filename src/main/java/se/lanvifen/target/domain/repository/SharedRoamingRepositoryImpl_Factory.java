/*
 * Creates SharedRoamingRepositoryImpl objects from the SharedRoamingApi returned by a held
 * provider, with one provider lookup and one construction per get.
 */
package se.lanvifen.target.domain.repository;

import se.lanvifen.target.data.remote.models.roaming.SharedRoamingApi;

public final class SharedRoamingRepositoryImpl_Factory implements javax.inject.Provider {
  private final javax.inject.Provider sharedRoamingApiProvider;

  /**
   * The constructor is private, so create is the only way to obtain this factory.
   */
  private SharedRoamingRepositoryImpl_Factory(javax.inject.Provider sharedRoamingApiProvider) {
    this.sharedRoamingApiProvider = sharedRoamingApiProvider;
  }

  @Override
  public SharedRoamingRepositoryImpl get() {
    return newInstance((SharedRoamingApi) sharedRoamingApiProvider.get());
  }

  public static SharedRoamingRepositoryImpl_Factory create(
      javax.inject.Provider sharedRoamingApiProvider) {
    return new SharedRoamingRepositoryImpl_Factory(sharedRoamingApiProvider);
  }

  /**
   * Skips the provider and constructs directly from the given API.
   */
  public static SharedRoamingRepositoryImpl newInstance(SharedRoamingApi sharedRoamingApi) {
    return new SharedRoamingRepositoryImpl(sharedRoamingApi);
  }
}
