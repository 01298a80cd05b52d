/*
 * Builds GetAppFeaturesUseCase objects from a GetAppFeaturesRemoteConfigUseCase and an
 * AppFeaturesRepository, each supplied by a stored provider. get resolves both providers on every
 * call and passes them to newInstance. newInstance can also be called directly when the caller
 * already has both dependencies.
 */
package se.lanvifen.target.domain.use_case.features;

import se.lanvifen.target.data.repository.AppFeaturesRepository;
import se.lanvifen.target.domain.use_case.remote_config.GetAppFeaturesRemoteConfigUseCase;

public final class GetAppFeaturesUseCase_Factory implements javax.inject.Provider {
    private final javax.inject.Provider getFromRemoteConfigProvider;
    private final javax.inject.Provider repositoryProvider;

    public GetAppFeaturesUseCase_Factory(javax.inject.Provider getFromRemoteConfigProvider, javax.inject.Provider repositoryProvider) {
        this.getFromRemoteConfigProvider = getFromRemoteConfigProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetAppFeaturesUseCase get() {
        // Whether the two dependencies are shared across calls depends on what the given providers
        // return. A wrong type from either provider fails the cast.
        return newInstance((GetAppFeaturesRemoteConfigUseCase) getFromRemoteConfigProvider.get(), (AppFeaturesRepository) repositoryProvider.get());
    }

    public static GetAppFeaturesUseCase_Factory create(javax.inject.Provider getFromRemoteConfigProvider, javax.inject.Provider repositoryProvider) {
        return new GetAppFeaturesUseCase_Factory(getFromRemoteConfigProvider, repositoryProvider);
    }

    public static GetAppFeaturesUseCase newInstance(GetAppFeaturesRemoteConfigUseCase getFromRemoteConfig, AppFeaturesRepository repository) {
        return new GetAppFeaturesUseCase(getFromRemoteConfig, repository);
    }
}
