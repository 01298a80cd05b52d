/*
 * Supplies ObserveRemoteConfigInitCompletedUseCase instances built around a RemoteConfigRepository
 * taken from a provider; create stores the provider, and get resolves it on every call and returns
 * a new use case each time.
 */
package se.lanvifen.target.domain.use_case.remote_config;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.RemoteConfigRepository;

public final class ObserveRemoteConfigInitCompletedUseCase_Factory implements Provider {
    private final Provider remoteConfigRepositoryProvider;

    private ObserveRemoteConfigInitCompletedUseCase_Factory(Provider provider) {
        this.remoteConfigRepositoryProvider = provider;
    }

    public static ObserveRemoteConfigInitCompletedUseCase_Factory create(Provider provider) {
        return new ObserveRemoteConfigInitCompletedUseCase_Factory(provider);
    }

    public static ObserveRemoteConfigInitCompletedUseCase newInstance(RemoteConfigRepository remoteConfigRepository) {
        return new ObserveRemoteConfigInitCompletedUseCase(remoteConfigRepository);
    }

    @Override
    public ObserveRemoteConfigInitCompletedUseCase get() {
        // The cast assumes the provider yields a RemoteConfigRepository; any other object throws
        // ClassCastException here.
        return newInstance((RemoteConfigRepository) this.remoteConfigRepositoryProvider.get());
    }
}
