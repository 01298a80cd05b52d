package se.lanvifen.target.domain.use_case.features;

import se.lanvifen.target.data.repository.AppFeaturesRepository;
import se.lanvifen.target.domain.use_case.remote_config.GetAppFeaturesRemoteConfigUseCase;

public final class GetAppFeaturesUseCase_Factory implements K8.d_2 {
    private final B9.a_2 getFromRemoteConfigProvider;
    private final B9.a_2 repositoryProvider;

    public GetAppFeaturesUseCase_Factory(B9.a_2 getFromRemoteConfigProvider, B9.a_2 repositoryProvider) {
        this.getFromRemoteConfigProvider = getFromRemoteConfigProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetAppFeaturesUseCase get() {
        // The arguments are positional: the remote config use case comes first and the repository
        // second, matching newInstance. Each call returns a new object, and a wrongly typed
        // provider throws ClassCastException.
        return newInstance((GetAppFeaturesRemoteConfigUseCase) getFromRemoteConfigProvider.get(), (AppFeaturesRepository) repositoryProvider.get());
    }

    public static GetAppFeaturesUseCase_Factory create(B9.a_2 getFromRemoteConfigProvider, B9.a_2 repositoryProvider) {
        return new GetAppFeaturesUseCase_Factory(getFromRemoteConfigProvider, repositoryProvider);
    }

    /**
     * Builds the use case straight from its two dependencies, without going through any provider.
     */
    public static GetAppFeaturesUseCase newInstance(GetAppFeaturesRemoteConfigUseCase getFromRemoteConfig, AppFeaturesRepository repository) {
        return new GetAppFeaturesUseCase(getFromRemoteConfig, repository);
    }
}
