/*
 * Supplies IsRemoteConfigInitUseCase instances: get asks the stored provider for a repository on
 * every call and passes it to newInstance, so each call returns a new use case object.
 */
package se.lanvifen.target.domain.use_case.remote_config;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.RemoteConfigRepository;

public final class IsRemoteConfigInitUseCase_Factory implements Provider {
    private final Provider remoteConfigRepositoryProvider;

    private IsRemoteConfigInitUseCase_Factory(Provider provider) {
        this.remoteConfigRepositoryProvider = provider;
    }

    public static IsRemoteConfigInitUseCase_Factory create(Provider provider) {
        return new IsRemoteConfigInitUseCase_Factory(provider);
    }

    public static IsRemoteConfigInitUseCase newInstance(RemoteConfigRepository remoteConfigRepository) {
        return new IsRemoteConfigInitUseCase(remoteConfigRepository);
    }

    @Override
    public IsRemoteConfigInitUseCase get() {
        // A provider that yields anything other than a RemoteConfigRepository fails here with
        // ClassCastException, not at create.
        return newInstance((RemoteConfigRepository) this.remoteConfigRepositoryProvider.get());
    }
}
