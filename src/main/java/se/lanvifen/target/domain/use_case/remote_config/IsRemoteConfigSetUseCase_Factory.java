/*
 * Supplies IsRemoteConfigSetUseCase instances from a repository provider held since create; get
 * resolves the repository on each call, so the use case is built only when it is requested.
 */
package se.lanvifen.target.domain.use_case.remote_config;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.RemoteConfigRepository;

public final class IsRemoteConfigSetUseCase_Factory implements Provider {
    private final Provider remoteConfigRepositoryProvider;

    private IsRemoteConfigSetUseCase_Factory(Provider provider) {
        this.remoteConfigRepositoryProvider = provider;
    }

    public static IsRemoteConfigSetUseCase_Factory create(Provider provider) {
        return new IsRemoteConfigSetUseCase_Factory(provider);
    }

    /**
     * Usable without any provider when the caller already holds a repository.
     */
    public static IsRemoteConfigSetUseCase newInstance(RemoteConfigRepository remoteConfigRepository) {
        return new IsRemoteConfigSetUseCase(remoteConfigRepository);
    }

    @Override
    public IsRemoteConfigSetUseCase get() {
        return newInstance((RemoteConfigRepository) this.remoteConfigRepositoryProvider.get());
    }
}
