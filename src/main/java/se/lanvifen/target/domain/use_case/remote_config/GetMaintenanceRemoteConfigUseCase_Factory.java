/*
 * Provides GetMaintenanceRemoteConfigUseCase instances backed by a RemoteConfigRepository. The
 * factory keeps only the repository provider, which is read lazily in get. get delegates to
 * newInstance and so returns a fresh use case on every call.
 */
package se.lanvifen.target.domain.use_case.remote_config;

import se.lanvifen.target.data.repository.RemoteConfigRepository;

public final class GetMaintenanceRemoteConfigUseCase_Factory implements javax.inject.Provider {
    private final javax.inject.Provider remoteConfigRepositoryProvider;

    public GetMaintenanceRemoteConfigUseCase_Factory(javax.inject.Provider remoteConfigRepositoryProvider) {
        this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    }

    @Override
    public GetMaintenanceRemoteConfigUseCase get() {
        // No value is cached between calls, so any reuse of the repository is up to the provider.
        return newInstance((RemoteConfigRepository) remoteConfigRepositoryProvider.get());
    }

    public static GetMaintenanceRemoteConfigUseCase_Factory create(javax.inject.Provider remoteConfigRepositoryProvider) {
        return new GetMaintenanceRemoteConfigUseCase_Factory(remoteConfigRepositoryProvider);
    }

    public static GetMaintenanceRemoteConfigUseCase newInstance(RemoteConfigRepository remoteConfigRepository) {
        return new GetMaintenanceRemoteConfigUseCase(remoteConfigRepository);
    }
}
