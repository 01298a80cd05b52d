/*
 * Supplies ObserveRemoteConfigChangesUseCase instances: create stores the repository provider, and
 * each get call resolves it and passes the result to newInstance.
 */
package se.lanvifen.target.domain.use_case.remote_config;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.RemoteConfigRepository;

public final class ObserveRemoteConfigChangesUseCase_Factory implements Provider {
    private final Provider remoteConfigRepositoryProvider;

    private ObserveRemoteConfigChangesUseCase_Factory(Provider provider) {
        this.remoteConfigRepositoryProvider = provider;
    }

    public static ObserveRemoteConfigChangesUseCase_Factory create(Provider provider) {
        return new ObserveRemoteConfigChangesUseCase_Factory(provider);
    }

    public static ObserveRemoteConfigChangesUseCase newInstance(RemoteConfigRepository remoteConfigRepository) {
        return new ObserveRemoteConfigChangesUseCase(remoteConfigRepository);
    }

    @Override
    public ObserveRemoteConfigChangesUseCase get() {
        // Nothing is cached here, so whether successive use cases share one repository depends on
        // what the stored provider returns.
        return newInstance((RemoteConfigRepository) this.remoteConfigRepositoryProvider.get());
    }
}
