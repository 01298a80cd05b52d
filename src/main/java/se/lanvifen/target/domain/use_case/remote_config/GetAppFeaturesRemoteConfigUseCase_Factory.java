/*
 * Supplies GetAppFeaturesRemoteConfigUseCase objects, each built on a RemoteConfigRepository. The
 * factory holds one provider for that repository. get reads it and passes the result to
 * newInstance, so the repository is fetched when get is called, not when the factory is created.
 */
package se.lanvifen.target.domain.use_case.remote_config;

import se.lanvifen.target.data.repository.RemoteConfigRepository;

public final class GetAppFeaturesRemoteConfigUseCase_Factory implements javax.inject.Provider {
    private final javax.inject.Provider remoteConfigRepositoryProvider;

    public GetAppFeaturesRemoteConfigUseCase_Factory(javax.inject.Provider remoteConfigRepositoryProvider) {
        this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    }

    @Override
    public GetAppFeaturesRemoteConfigUseCase get() {
        // The cast assumes the provider yields a RemoteConfigRepository.
        return newInstance((RemoteConfigRepository) remoteConfigRepositoryProvider.get());
    }

    public static GetAppFeaturesRemoteConfigUseCase_Factory create(javax.inject.Provider remoteConfigRepositoryProvider) {
        return new GetAppFeaturesRemoteConfigUseCase_Factory(remoteConfigRepositoryProvider);
    }

    public static GetAppFeaturesRemoteConfigUseCase newInstance(RemoteConfigRepository remoteConfigRepository) {
        return new GetAppFeaturesRemoteConfigUseCase(remoteConfigRepository);
    }
}
