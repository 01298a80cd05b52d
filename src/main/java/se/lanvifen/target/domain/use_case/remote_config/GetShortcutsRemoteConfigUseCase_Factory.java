package se.lanvifen.target.domain.use_case.remote_config;

import se.lanvifen.target.data.repository.RemoteConfigRepository;

public final class GetShortcutsRemoteConfigUseCase_Factory implements K8.d_2 {
    private final B9.a_2 remoteConfigRepositoryProvider;

    /**
     * No null check is made, so a null provider is only noticed at get.
     */
    public GetShortcutsRemoteConfigUseCase_Factory(B9.a_2 remoteConfigRepositoryProvider) {
        this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    }

    @Override
    public GetShortcutsRemoteConfigUseCase get() {
        // Every call makes a separate use case from the provider's repository. A provider bound to
        // another type throws ClassCastException here.
        return newInstance((RemoteConfigRepository) remoteConfigRepositoryProvider.get());
    }

    public static GetShortcutsRemoteConfigUseCase_Factory create(B9.a_2 remoteConfigRepositoryProvider) {
        return new GetShortcutsRemoteConfigUseCase_Factory(remoteConfigRepositoryProvider);
    }

    public static GetShortcutsRemoteConfigUseCase newInstance(RemoteConfigRepository remoteConfigRepository) {
        return new GetShortcutsRemoteConfigUseCase(remoteConfigRepository);
    }
}
