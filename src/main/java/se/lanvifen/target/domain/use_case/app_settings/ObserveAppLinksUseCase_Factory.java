/*
 * Builds ObserveAppLinksUseCase objects. The stored repository provider is consulted on every get,
 * so the repository is not fixed when the factory is made.
 */
package se.lanvifen.target.domain.use_case.app_settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.AppSettingsRepository;

public final class ObserveAppLinksUseCase_Factory implements Provider {
    private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

    private ObserveAppLinksUseCase_Factory(Provider<AppSettingsRepository> provider) {
        this.appSettingsRepositoryProvider = provider;
    }

    public static ObserveAppLinksUseCase_Factory create(Provider<AppSettingsRepository> provider) {
        return new ObserveAppLinksUseCase_Factory(provider);
    }

    public static ObserveAppLinksUseCase newInstance(AppSettingsRepository appSettingsRepository) {
        return new ObserveAppLinksUseCase(appSettingsRepository);
    }

    @Override // inject.Provider
    public ObserveAppLinksUseCase get() {
        // Produces a new use case per call; the repository passed in is exactly the one the
        // provider returned for this call.
        return newInstance(this.appSettingsRepositoryProvider.get());
    }
}
