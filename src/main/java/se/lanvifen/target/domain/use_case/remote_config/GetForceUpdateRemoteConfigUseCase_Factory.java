/*
 * Creates GetForceUpdateRemoteConfigUseCase objects, each depending on a RemoteConfigRepository
 * obtained from the single stored provider. Nothing is resolved when the factory is made. get
 * queries the provider and forwards its value to newInstance, which can also be called directly
 * with a repository.
 */
package se.lanvifen.target.domain.use_case.remote_config;

import se.lanvifen.target.data.repository.RemoteConfigRepository;

public final class GetForceUpdateRemoteConfigUseCase_Factory implements javax.inject.Provider {
    private final javax.inject.Provider remoteConfigRepositoryProvider;

    public GetForceUpdateRemoteConfigUseCase_Factory(javax.inject.Provider remoteConfigRepositoryProvider) {
        this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    }

    @Override
    public GetForceUpdateRemoteConfigUseCase get() {
        return newInstance((RemoteConfigRepository) remoteConfigRepositoryProvider.get());
    }

    public static GetForceUpdateRemoteConfigUseCase_Factory create(javax.inject.Provider remoteConfigRepositoryProvider) {
        return new GetForceUpdateRemoteConfigUseCase_Factory(remoteConfigRepositoryProvider);
    }

    public static GetForceUpdateRemoteConfigUseCase newInstance(RemoteConfigRepository remoteConfigRepository) {
        return new GetForceUpdateRemoteConfigUseCase(remoteConfigRepository);
    }
}
