/*
 * Supplies RefreshMaintenanceUseCase objects. The factory keeps one repository provider, and each
 * get resolves it and constructs a new use case from the result.
 */
package se.lanvifen.target.domain.use_case.app_settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.AppSettingsRepository;

public final class RefreshMaintenanceUseCase_Factory implements Provider {
    /**
     * Final and assigned once in the constructor, so the factory always draws repositories from
     * the same provider.
     */
    private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

    private RefreshMaintenanceUseCase_Factory(Provider<AppSettingsRepository> provider) {
        this.appSettingsRepositoryProvider = provider;
    }

    public static RefreshMaintenanceUseCase_Factory create(Provider<AppSettingsRepository> provider) {
        return new RefreshMaintenanceUseCase_Factory(provider);
    }

    public static RefreshMaintenanceUseCase newInstance(AppSettingsRepository appSettingsRepository) {
        return new RefreshMaintenanceUseCase(appSettingsRepository);
    }

    @Override // inject.Provider
    public RefreshMaintenanceUseCase get() {
        return newInstance(this.appSettingsRepositoryProvider.get());
    }
}
