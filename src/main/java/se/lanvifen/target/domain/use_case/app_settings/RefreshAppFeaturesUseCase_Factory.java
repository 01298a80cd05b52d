/*
 * Builds RefreshAppFeaturesUseCase instances for injection. The repository provider is captured by
 * create, then resolved and passed to the constructor each time get runs.
 */
package se.lanvifen.target.domain.use_case.app_settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.AppSettingsRepository;

public final class RefreshAppFeaturesUseCase_Factory implements Provider {
    private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

    private RefreshAppFeaturesUseCase_Factory(Provider<AppSettingsRepository> provider) {
        this.appSettingsRepositoryProvider = provider;
    }

    public static RefreshAppFeaturesUseCase_Factory create(Provider<AppSettingsRepository> provider) {
        return new RefreshAppFeaturesUseCase_Factory(provider);
    }

    /**
     * Bypasses the provider for callers that already have a repository; get uses this same method,
     * so both paths construct identically.
     */
    public static RefreshAppFeaturesUseCase newInstance(AppSettingsRepository appSettingsRepository) {
        return new RefreshAppFeaturesUseCase(appSettingsRepository);
    }

    @Override // inject.Provider
    public RefreshAppFeaturesUseCase get() {
        return newInstance(this.appSettingsRepositoryProvider.get());
    }
}
