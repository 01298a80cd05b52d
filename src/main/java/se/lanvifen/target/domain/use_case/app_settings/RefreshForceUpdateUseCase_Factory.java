/*
 * Produces RefreshForceUpdateUseCase objects. The repository dependency is resolved from the
 * stored provider each time get is called and then forwarded to the use case constructor.
 */
package se.lanvifen.target.domain.use_case.app_settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.AppSettingsRepository;

public final class RefreshForceUpdateUseCase_Factory implements Provider {
    private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

    private RefreshForceUpdateUseCase_Factory(Provider<AppSettingsRepository> provider) {
        this.appSettingsRepositoryProvider = provider;
    }

    public static RefreshForceUpdateUseCase_Factory create(Provider<AppSettingsRepository> provider) {
        return new RefreshForceUpdateUseCase_Factory(provider);
    }

    public static RefreshForceUpdateUseCase newInstance(AppSettingsRepository appSettingsRepository) {
        return new RefreshForceUpdateUseCase(appSettingsRepository);
    }

    @Override // inject.Provider
    public RefreshForceUpdateUseCase get() {
        // If the provider throws, the exception passes straight out of get and no use case is
        // constructed.
        return newInstance(this.appSettingsRepositoryProvider.get());
    }
}
