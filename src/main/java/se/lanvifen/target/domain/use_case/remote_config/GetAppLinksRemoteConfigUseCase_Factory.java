package se.lanvifen.target.domain.use_case.remote_config;

import se.lanvifen.target.data.repository.RemoteConfigRepository;

public final class GetAppLinksRemoteConfigUseCase_Factory implements K8.d_2 {
    private final B9.a_2 remoteConfigRepositoryProvider;

    /**
     * Stored unchecked, so a null provider is only detected when get runs.
     */
    public GetAppLinksRemoteConfigUseCase_Factory(B9.a_2 remoteConfigRepositoryProvider) {
        this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    }

    @Override
    public GetAppLinksRemoteConfigUseCase get() {
        // A new use case is created per call. The cast to RemoteConfigRepository throws if the
        // provider is bound to a different type.
        return newInstance((RemoteConfigRepository) remoteConfigRepositoryProvider.get());
    }

    public static GetAppLinksRemoteConfigUseCase_Factory create(B9.a_2 remoteConfigRepositoryProvider) {
        return new GetAppLinksRemoteConfigUseCase_Factory(remoteConfigRepositoryProvider);
    }

    public static GetAppLinksRemoteConfigUseCase newInstance(RemoteConfigRepository remoteConfigRepository) {
        return new GetAppLinksRemoteConfigUseCase(remoteConfigRepository);
    }
}
