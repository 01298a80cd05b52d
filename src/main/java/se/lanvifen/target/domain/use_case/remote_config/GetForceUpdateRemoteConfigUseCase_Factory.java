package se.lanvifen.target.domain.use_case.remote_config;

import se.lanvifen.target.data.repository.RemoteConfigRepository;

public final class GetForceUpdateRemoteConfigUseCase_Factory implements K8.d_2 {
    private final B9.a_2 remoteConfigRepositoryProvider;

    /**
     * No validation happens here, so a null provider only fails when get is first called.
     */
    public GetForceUpdateRemoteConfigUseCase_Factory(B9.a_2 remoteConfigRepositoryProvider) {
        this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    }

    @Override
    public GetForceUpdateRemoteConfigUseCase get() {
        // Returns a new use case on every call, wrapping the provider's repository. The cast
        // throws if the provider yields another type.
        return newInstance((RemoteConfigRepository) remoteConfigRepositoryProvider.get());
    }

    public static GetForceUpdateRemoteConfigUseCase_Factory create(B9.a_2 remoteConfigRepositoryProvider) {
        return new GetForceUpdateRemoteConfigUseCase_Factory(remoteConfigRepositoryProvider);
    }

    public static GetForceUpdateRemoteConfigUseCase newInstance(RemoteConfigRepository remoteConfigRepository) {
        return new GetForceUpdateRemoteConfigUseCase(remoteConfigRepository);
    }
}
