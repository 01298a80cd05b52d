/*
 * Creates GetMaintenanceUseCase objects. The repository dependency is held as a provider and
 * resolved on each get, then forwarded through newInstance to the constructor.
 */
package se.lanvifen.target.domain.use_case.app_settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.AppSettingsRepository;

public final class GetMaintenanceUseCase_Factory implements Provider {
    /**
     * Final and set once by create, so a factory is bound to a single provider for its whole life.
     */
    private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

    private GetMaintenanceUseCase_Factory(Provider<AppSettingsRepository> provider) {
        this.appSettingsRepositoryProvider = provider;
    }

    public static GetMaintenanceUseCase_Factory create(Provider<AppSettingsRepository> provider) {
        return new GetMaintenanceUseCase_Factory(provider);
    }

    public static GetMaintenanceUseCase newInstance(AppSettingsRepository appSettingsRepository) {
        return new GetMaintenanceUseCase(appSettingsRepository);
    }

    @Override // inject.Provider
    public GetMaintenanceUseCase get() {
        return newInstance(this.appSettingsRepositoryProvider.get());
    }
}
