/*
 * Hands out GetGlobalBannerUseCase instances. It keeps one repository provider and turns each get
 * call into a fresh use case built around that provider's current result.
 */
package se.lanvifen.target.domain.use_case.app_settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.AppSettingsRepository;

public final class GetGlobalBannerUseCase_Factory implements Provider {
    private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

    private GetGlobalBannerUseCase_Factory(Provider<AppSettingsRepository> provider) {
        this.appSettingsRepositoryProvider = provider;
    }

    public static GetGlobalBannerUseCase_Factory create(Provider<AppSettingsRepository> provider) {
        return new GetGlobalBannerUseCase_Factory(provider);
    }

    public static GetGlobalBannerUseCase newInstance(AppSettingsRepository appSettingsRepository) {
        return new GetGlobalBannerUseCase(appSettingsRepository);
    }

    @Override // inject.Provider
    public GetGlobalBannerUseCase get() {
        // The provider is queried first, and its result is then passed to newInstance; any
        // exception the provider throws leaves get unchanged and creates no use case.
        return newInstance(this.appSettingsRepositoryProvider.get());
    }
}
