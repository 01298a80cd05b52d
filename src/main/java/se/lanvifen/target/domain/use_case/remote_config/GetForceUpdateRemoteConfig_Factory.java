/*
 * Builds GetForceUpdateRemoteConfig objects from a RemoteConfigRepository that a Provider
 * supplies. get asks the Provider for a repository and passes it to the static newInstance, so
 * each get call constructs a fresh use case. create only wraps the Provider and fetches nothing
 * until get runs.
 */
package se.lanvifen.target.domain.use_case.remote_config;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.RemoteConfigRepository;

public final class GetForceUpdateRemoteConfig_Factory implements Provider {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public GetForceUpdateRemoteConfig_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public GetForceUpdateRemoteConfig get() {
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static GetForceUpdateRemoteConfig_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GetForceUpdateRemoteConfig_Factory(remoteConfigRepositoryProvider);
  }

  public static GetForceUpdateRemoteConfig newInstance(
      RemoteConfigRepository remoteConfigRepository) {
    return new GetForceUpdateRemoteConfig(remoteConfigRepository);
  }
}
