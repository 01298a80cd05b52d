/*
 * Produces GetMaintenanceRemoteConfig use cases on demand. The stored RemoteConfigRepository
 * Provider is consulted only inside get, once per call, and its result goes to the static
 * newInstance, which makes the constructor call. create and the public constructor both do the
 * same wrapping, so either can be used to obtain a factory.
 */
package se.lanvifen.target.domain.use_case.remote_config;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.RemoteConfigRepository;

public final class GetMaintenanceRemoteConfig_Factory implements Provider {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public GetMaintenanceRemoteConfig_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public GetMaintenanceRemoteConfig get() {
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static GetMaintenanceRemoteConfig_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GetMaintenanceRemoteConfig_Factory(remoteConfigRepositoryProvider);
  }

  public static GetMaintenanceRemoteConfig newInstance(
      RemoteConfigRepository remoteConfigRepository) {
    return new GetMaintenanceRemoteConfig(remoteConfigRepository);
  }
}
