/*
 * Supplies InitializeRemoteConfigUseCase instances on demand: create wraps a provider of the
 * repository, and each get call pulls a repository from it and builds a new use case through
 * newInstance.
 */
package se.lanvifen.target.domain.use_case.remote_config;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.RemoteConfigRepository;

public final class InitializeRemoteConfigUseCase_Factory implements Provider {
    private final Provider remoteConfigRepositoryProvider;

    private InitializeRemoteConfigUseCase_Factory(Provider provider) {
        this.remoteConfigRepositoryProvider = provider;
    }

    public static InitializeRemoteConfigUseCase_Factory create(Provider provider) {
        return new InitializeRemoteConfigUseCase_Factory(provider);
    }

    /**
     * Builds the use case directly from a repository the caller already holds, without the stored
     * provider.
     */
    public static InitializeRemoteConfigUseCase newInstance(RemoteConfigRepository remoteConfigRepository) {
        return new InitializeRemoteConfigUseCase(remoteConfigRepository);
    }

    @Override
    public InitializeRemoteConfigUseCase get() {
        return newInstance((RemoteConfigRepository) this.remoteConfigRepositoryProvider.get());
    }
}
