/*
 * Produces ObserveMaintenanceUseCase instances from two dependencies, AppSettingsRepository and
 * RemoteConfigRepository. Each is held as a provider, and get resolves both on every call and
 * forwards them to newInstance. Every get therefore builds a new use case from the providers'
 * current results.
 */
package se.lanvifen.target.domain.use_case.app_settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.AppSettingsRepository;
import se.lanvifen.target.data.repository.RemoteConfigRepository;

public final class ObserveMaintenanceUseCase_Factory implements Provider {
    private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;
    /**
     * Final like the app settings provider; both are fixed by create and never reassigned, so a
     * factory always draws from the same pair.
     */
    private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

    private ObserveMaintenanceUseCase_Factory(Provider<AppSettingsRepository> appSettingsRepositoryProvider, Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
        this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
        this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    }

    /**
     * The only public way to obtain the factory. Both providers are stored as given, so a null for
     * either shows up only when get dereferences it.
     */
    public static ObserveMaintenanceUseCase_Factory create(Provider<AppSettingsRepository> appSettingsRepositoryProvider, Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
        return new ObserveMaintenanceUseCase_Factory(appSettingsRepositoryProvider, remoteConfigRepositoryProvider);
    }

    public static ObserveMaintenanceUseCase newInstance(AppSettingsRepository appSettingsRepository, RemoteConfigRepository remoteConfigRepository) {
        return new ObserveMaintenanceUseCase(appSettingsRepository, remoteConfigRepository);
    }

    @Override // inject.Provider
    public ObserveMaintenanceUseCase get() {
        // Arguments are evaluated left to right: app settings is resolved first, then remote
        // config. An exception from either provider propagates out of get, and no use case is
        // created.
        return newInstance(this.appSettingsRepositoryProvider.get(), this.remoteConfigRepositoryProvider.get());
    }
}
