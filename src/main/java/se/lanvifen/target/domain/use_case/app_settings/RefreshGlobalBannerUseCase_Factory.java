/*
 * Builds RefreshGlobalBannerUseCase instances. Only AppSettingsRepository is needed here, supplied
 * by a provider that is resolved on every get and passed through newInstance.
 */
package se.lanvifen.target.domain.use_case.app_settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.AppSettingsRepository;

public final class RefreshGlobalBannerUseCase_Factory implements Provider {
    private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

    private RefreshGlobalBannerUseCase_Factory(Provider<AppSettingsRepository> provider) {
        this.appSettingsRepositoryProvider = provider;
    }

    public static RefreshGlobalBannerUseCase_Factory create(Provider<AppSettingsRepository> provider) {
        return new RefreshGlobalBannerUseCase_Factory(provider);
    }

    /**
     * Static construction from a ready repository; get delegates here, so constructor changes need
     * updating in one spot only.
     */
    public static RefreshGlobalBannerUseCase newInstance(AppSettingsRepository appSettingsRepository) {
        return new RefreshGlobalBannerUseCase(appSettingsRepository);
    }

    @Override // inject.Provider
    public RefreshGlobalBannerUseCase get() {
        return newInstance(this.appSettingsRepositoryProvider.get());
    }
}
