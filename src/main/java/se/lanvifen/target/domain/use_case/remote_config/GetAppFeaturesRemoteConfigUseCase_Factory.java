package se.lanvifen.target.domain.use_case.remote_config;

import se.lanvifen.target.data.repository.RemoteConfigRepository;

public final class GetAppFeaturesRemoteConfigUseCase_Factory implements K8.d_2 {
    private final B9.a_2 remoteConfigRepositoryProvider;

    /**
     * The provider is kept as given, with no null check; a null one fails only on get.
     */
    public GetAppFeaturesRemoteConfigUseCase_Factory(B9.a_2 remoteConfigRepositoryProvider) {
        this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    }

    @Override
    public GetAppFeaturesRemoteConfigUseCase get() {
        // Every call builds a new use case around the repository the provider returns. A provider
        // of another type throws ClassCastException here.
        return newInstance((RemoteConfigRepository) remoteConfigRepositoryProvider.get());
    }

    public static GetAppFeaturesRemoteConfigUseCase_Factory create(B9.a_2 remoteConfigRepositoryProvider) {
        return new GetAppFeaturesRemoteConfigUseCase_Factory(remoteConfigRepositoryProvider);
    }

    public static GetAppFeaturesRemoteConfigUseCase newInstance(RemoteConfigRepository remoteConfigRepository) {
        return new GetAppFeaturesRemoteConfigUseCase(remoteConfigRepository);
    }
}
