/*
 * Supplies ObserveAppFeaturesUseCase instances to the injection graph. A provider of
 * AppSettingsRepository is captured at creation, and each get resolves it and builds a new use
 * case.
 */
package se.lanvifen.target.domain.use_case.app_settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.AppSettingsRepository;

public final class ObserveAppFeaturesUseCase_Factory implements Provider {
    private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

    private ObserveAppFeaturesUseCase_Factory(Provider<AppSettingsRepository> provider) {
        this.appSettingsRepositoryProvider = provider;
    }

    public static ObserveAppFeaturesUseCase_Factory create(Provider<AppSettingsRepository> provider) {
        return new ObserveAppFeaturesUseCase_Factory(provider);
    }

    /**
     * Constructs directly from a ready repository, with no provider involved, so the use case can
     * also be built outside get with an explicitly chosen repository.
     */
    public static ObserveAppFeaturesUseCase newInstance(AppSettingsRepository appSettingsRepository) {
        return new ObserveAppFeaturesUseCase(appSettingsRepository);
    }

    @Override // inject.Provider
    public ObserveAppFeaturesUseCase get() {
        return newInstance(this.appSettingsRepositoryProvider.get());
    }
}
