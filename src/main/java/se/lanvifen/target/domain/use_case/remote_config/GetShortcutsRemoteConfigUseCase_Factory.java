/*
 * Provides GetShortcutsRemoteConfigUseCase instances built on a RemoteConfigRepository. The
 * constructor and create capture a repository provider. Each get resolves it and passes the
 * repository to newInstance, which does the actual construction.
 */
package se.lanvifen.target.domain.use_case.remote_config;

import se.lanvifen.target.data.repository.RemoteConfigRepository;

public final class GetShortcutsRemoteConfigUseCase_Factory implements javax.inject.Provider {
    private final javax.inject.Provider remoteConfigRepositoryProvider;

    public GetShortcutsRemoteConfigUseCase_Factory(javax.inject.Provider remoteConfigRepositoryProvider) {
        this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    }

    @Override
    public GetShortcutsRemoteConfigUseCase get() {
        // The provider's result is cast without a check, so an unexpected type shows up as
        // ClassCastException here.
        return newInstance((RemoteConfigRepository) remoteConfigRepositoryProvider.get());
    }

    public static GetShortcutsRemoteConfigUseCase_Factory create(javax.inject.Provider remoteConfigRepositoryProvider) {
        return new GetShortcutsRemoteConfigUseCase_Factory(remoteConfigRepositoryProvider);
    }

    public static GetShortcutsRemoteConfigUseCase newInstance(RemoteConfigRepository remoteConfigRepository) {
        return new GetShortcutsRemoteConfigUseCase(remoteConfigRepository);
    }
}
