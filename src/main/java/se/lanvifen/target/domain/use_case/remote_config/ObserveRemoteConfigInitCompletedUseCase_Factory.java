package se.lanvifen.target.domain.use_case.remote_config;

import hh.c_2;

import se.lanvifen.target.data.repository.RemoteConfigRepository;

/**
 * Each get() call builds a new ObserveRemoteConfigInitCompletedUseCase; no instance is kept or
 * reused.
 */
public final class ObserveRemoteConfigInitCompletedUseCase_Factory implements c_2 {
    private final c_2 remoteConfigRepositoryProvider;

    private ObserveRemoteConfigInitCompletedUseCase_Factory(c_2 provider) {
        this.remoteConfigRepositoryProvider = provider;
    }

    public static ObserveRemoteConfigInitCompletedUseCase_Factory create(c_2 provider) {
        return new ObserveRemoteConfigInitCompletedUseCase_Factory(provider);
    }

    public static ObserveRemoteConfigInitCompletedUseCase newInstance(RemoteConfigRepository remoteConfigRepository) {
        return new ObserveRemoteConfigInitCompletedUseCase(remoteConfigRepository);
    }

    @Override
    public ObserveRemoteConfigInitCompletedUseCase get() {
        // The repository is fetched on every call and must be a RemoteConfigRepository, or the
        // cast throws.
        return newInstance((RemoteConfigRepository) this.remoteConfigRepositoryProvider.get());
    }
}
