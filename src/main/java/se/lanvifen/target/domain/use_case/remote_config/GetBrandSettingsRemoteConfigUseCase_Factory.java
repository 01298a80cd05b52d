/*
 * Creates GetBrandSettingsRemoteConfigUseCase objects from a RemoteConfigRepository. The
 * repository provider given to the constructor or to create is kept unchanged and read on every
 * get call. newInstance then passes that value to the use case constructor.
 */
package se.lanvifen.target.domain.use_case.remote_config;

import se.lanvifen.target.data.repository.RemoteConfigRepository;

public final class GetBrandSettingsRemoteConfigUseCase_Factory implements javax.inject.Provider {
    private final javax.inject.Provider remoteConfigRepositoryProvider;

    public GetBrandSettingsRemoteConfigUseCase_Factory(javax.inject.Provider remoteConfigRepositoryProvider) {
        this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    }

    @Override
    public GetBrandSettingsRemoteConfigUseCase get() {
        // Returns a new use case each time. The cast fails if the provider supplies some other
        // type.
        return newInstance((RemoteConfigRepository) remoteConfigRepositoryProvider.get());
    }

    public static GetBrandSettingsRemoteConfigUseCase_Factory create(javax.inject.Provider remoteConfigRepositoryProvider) {
        return new GetBrandSettingsRemoteConfigUseCase_Factory(remoteConfigRepositoryProvider);
    }

    public static GetBrandSettingsRemoteConfigUseCase newInstance(RemoteConfigRepository remoteConfigRepository) {
        return new GetBrandSettingsRemoteConfigUseCase(remoteConfigRepository);
    }
}
