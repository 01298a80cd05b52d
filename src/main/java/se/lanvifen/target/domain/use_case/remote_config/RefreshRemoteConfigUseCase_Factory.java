/*
 * Supplies RefreshRemoteConfigUseCase instances: create captures a repository provider, and each
 * get call resolves it and constructs a new use case through newInstance.
 */
package se.lanvifen.target.domain.use_case.remote_config;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.RemoteConfigRepository;

public final class RefreshRemoteConfigUseCase_Factory implements Provider {
    private final Provider remoteConfigRepositoryProvider;

    private RefreshRemoteConfigUseCase_Factory(Provider provider) {
        this.remoteConfigRepositoryProvider = provider;
    }

    public static RefreshRemoteConfigUseCase_Factory create(Provider provider) {
        return new RefreshRemoteConfigUseCase_Factory(provider);
    }

    /**
     * Static entry point that builds the use case from a repository the caller supplies, with no
     * provider involved.
     */
    public static RefreshRemoteConfigUseCase newInstance(RemoteConfigRepository remoteConfigRepository) {
        return new RefreshRemoteConfigUseCase(remoteConfigRepository);
    }

    @Override
    public RefreshRemoteConfigUseCase get() {
        return newInstance((RemoteConfigRepository) this.remoteConfigRepositoryProvider.get());
    }
}
