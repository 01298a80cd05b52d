/*
 * Produces GetLinksUseCase objects from a GetLinksRemoteConfigUseCase and an AppLinksRepository.
 * The two providers are fixed when the factory is built and are read lazily, only inside get,
 * which then hands construction to newInstance.
 */
package se.lanvifen.target.domain.use_case.links;

import se.lanvifen.target.data.repository.AppLinksRepository;
import se.lanvifen.target.domain.use_case.remote_config.GetLinksRemoteConfigUseCase;

public final class GetLinksUseCase_Factory implements javax.inject.Provider {
    private final javax.inject.Provider getLinksRemoteConfigProvider;
    private final javax.inject.Provider appLinksRepositoryProvider;

    public GetLinksUseCase_Factory(javax.inject.Provider getLinksRemoteConfigProvider, javax.inject.Provider appLinksRepositoryProvider) {
        this.getLinksRemoteConfigProvider = getLinksRemoteConfigProvider;
        this.appLinksRepositoryProvider = appLinksRepositoryProvider;
    }

    @Override
    public GetLinksUseCase get() {
        // Each get call yields a distinct use case. The providers decide whether the remote-config
        // use case and the repository behind it are new or reused.
        return newInstance((GetLinksRemoteConfigUseCase) getLinksRemoteConfigProvider.get(), (AppLinksRepository) appLinksRepositoryProvider.get());
    }

    public static GetLinksUseCase_Factory create(javax.inject.Provider getLinksRemoteConfigProvider, javax.inject.Provider appLinksRepositoryProvider) {
        return new GetLinksUseCase_Factory(getLinksRemoteConfigProvider, appLinksRepositoryProvider);
    }

    public static GetLinksUseCase newInstance(GetLinksRemoteConfigUseCase getLinksRemoteConfig, AppLinksRepository appLinksRepository) {
        return new GetLinksUseCase(getLinksRemoteConfig, appLinksRepository);
    }
}
