/*
 * Hands out ObserveForceUpdateUseCase objects. The factory keeps a repository provider and builds
 * a new use case from that provider's result whenever get is called.
 */
package se.lanvifen.target.domain.use_case.app_settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.AppSettingsRepository;

public final class ObserveForceUpdateUseCase_Factory implements Provider {
    private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

    private ObserveForceUpdateUseCase_Factory(Provider<AppSettingsRepository> provider) {
        this.appSettingsRepositoryProvider = provider;
    }

    public static ObserveForceUpdateUseCase_Factory create(Provider<AppSettingsRepository> provider) {
        return new ObserveForceUpdateUseCase_Factory(provider);
    }

    public static ObserveForceUpdateUseCase newInstance(AppSettingsRepository appSettingsRepository) {
        return new ObserveForceUpdateUseCase(appSettingsRepository);
    }

    @Override // inject.Provider
    public ObserveForceUpdateUseCase get() {
        // The repository is fetched before construction, so if the provider throws, get throws too
        // and no use case is built.
        return newInstance(this.appSettingsRepositoryProvider.get());
    }
}
