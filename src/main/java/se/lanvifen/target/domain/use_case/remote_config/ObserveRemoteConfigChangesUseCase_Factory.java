package se.lanvifen.target.domain.use_case.remote_config;

import hh.c_2;

import se.lanvifen.target.data.repository.RemoteConfigRepository;

/**
 * Each get() call builds a new ObserveRemoteConfigChangesUseCase; no instance is kept or reused.
 */
public final class ObserveRemoteConfigChangesUseCase_Factory implements c_2 {
    private final c_2 remoteConfigRepositoryProvider;

    private ObserveRemoteConfigChangesUseCase_Factory(c_2 provider) {
        this.remoteConfigRepositoryProvider = provider;
    }

    public static ObserveRemoteConfigChangesUseCase_Factory create(c_2 provider) {
        return new ObserveRemoteConfigChangesUseCase_Factory(provider);
    }

    public static ObserveRemoteConfigChangesUseCase newInstance(RemoteConfigRepository remoteConfigRepository) {
        return new ObserveRemoteConfigChangesUseCase(remoteConfigRepository);
    }

    @Override
    public ObserveRemoteConfigChangesUseCase get() {
        // The repository is fetched on every call and must be a RemoteConfigRepository, or the
        // cast throws.
        return newInstance((RemoteConfigRepository) this.remoteConfigRepositoryProvider.get());
    }
}
