/*
 * Creates GetLinksRemoteConfigUseCase objects around a RemoteConfigRepository. get asks the stored
 * provider for the repository on each call and builds a new use case from it via newInstance.
 * create lets callers obtain the factory from a provider alone.
 */
package se.lanvifen.target.domain.use_case.remote_config;

import se.lanvifen.target.data.repository.RemoteConfigRepository;

public final class GetLinksRemoteConfigUseCase_Factory implements javax.inject.Provider {
    private final javax.inject.Provider remoteConfigRepositoryProvider;

    public GetLinksRemoteConfigUseCase_Factory(javax.inject.Provider remoteConfigRepositoryProvider) {
        this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    }

    @Override
    public GetLinksRemoteConfigUseCase get() {
        return newInstance((RemoteConfigRepository) remoteConfigRepositoryProvider.get());
    }

    public static GetLinksRemoteConfigUseCase_Factory create(javax.inject.Provider remoteConfigRepositoryProvider) {
        return new GetLinksRemoteConfigUseCase_Factory(remoteConfigRepositoryProvider);
    }

    public static GetLinksRemoteConfigUseCase newInstance(RemoteConfigRepository remoteConfigRepository) {
        return new GetLinksRemoteConfigUseCase(remoteConfigRepository);
    }
}
