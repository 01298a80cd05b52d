/*
 * Supplies GetAppLinksRemoteConfigUseCase instances that wrap a RemoteConfigRepository. The
 * constructor and create only record the repository provider. Each get resolves it and hands it to
 * newInstance, giving a new use case per call, while any sharing of the repository is left to the
 * provider.
 */
package se.lanvifen.target.domain.use_case.remote_config;

import se.lanvifen.target.data.repository.RemoteConfigRepository;

public final class GetAppLinksRemoteConfigUseCase_Factory implements javax.inject.Provider {
    private final javax.inject.Provider remoteConfigRepositoryProvider;

    public GetAppLinksRemoteConfigUseCase_Factory(javax.inject.Provider remoteConfigRepositoryProvider) {
        this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    }

    @Override
    public GetAppLinksRemoteConfigUseCase get() {
        return newInstance((RemoteConfigRepository) remoteConfigRepositoryProvider.get());
    }

    public static GetAppLinksRemoteConfigUseCase_Factory create(javax.inject.Provider remoteConfigRepositoryProvider) {
        return new GetAppLinksRemoteConfigUseCase_Factory(remoteConfigRepositoryProvider);
    }

    public static GetAppLinksRemoteConfigUseCase newInstance(RemoteConfigRepository remoteConfigRepository) {
        return new GetAppLinksRemoteConfigUseCase(remoteConfigRepository);
    }
}
