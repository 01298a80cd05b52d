/*
 * Supplies GetAppFeaturesUseCase objects for dependency injection. create wraps a repository
 * provider, and each get call pulls a repository from it and hands it to the use case constructor
 * through newInstance.
 */
package se.lanvifen.target.domain.use_case.app_settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.AppSettingsRepository;

public final class GetAppFeaturesUseCase_Factory implements Provider {
    /**
     * Read only inside get, never in the constructor, so the repository is looked up only when a
     * use case is actually requested.
     */
    private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

    private GetAppFeaturesUseCase_Factory(Provider<AppSettingsRepository> provider) {
        this.appSettingsRepositoryProvider = provider;
    }

    public static GetAppFeaturesUseCase_Factory create(Provider<AppSettingsRepository> provider) {
        return new GetAppFeaturesUseCase_Factory(provider);
    }

    public static GetAppFeaturesUseCase newInstance(AppSettingsRepository appSettingsRepository) {
        return new GetAppFeaturesUseCase(appSettingsRepository);
    }

    @Override // inject.Provider
    public GetAppFeaturesUseCase get() {
        return newInstance(this.appSettingsRepositoryProvider.get());
    }
}
