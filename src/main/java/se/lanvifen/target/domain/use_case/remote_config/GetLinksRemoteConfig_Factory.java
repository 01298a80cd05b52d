/*
 * Supplies GetLinksRemoteConfig objects, each built from a RemoteConfigRepository taken from the
 * wrapped Provider. create stores the Provider without calling it. Every get then fetches a
 * repository and routes it through the static newInstance, which callers that already hold a
 * repository can also use directly.
 */
package se.lanvifen.target.domain.use_case.remote_config;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.RemoteConfigRepository;

public final class GetLinksRemoteConfig_Factory implements Provider {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public GetLinksRemoteConfig_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public GetLinksRemoteConfig get() {
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static GetLinksRemoteConfig_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GetLinksRemoteConfig_Factory(remoteConfigRepositoryProvider);
  }

  public static GetLinksRemoteConfig newInstance(RemoteConfigRepository remoteConfigRepository) {
    return new GetLinksRemoteConfig(remoteConfigRepository);
  }
}
