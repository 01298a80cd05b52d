/*
 * Supplies RefreshAllAppSettingsUseCase objects. A stored AppSettingsRepository provider is
 * resolved on each get, and the repository is handed through newInstance to the use case
 * constructor.
 */
package se.lanvifen.target.domain.use_case.app_settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.AppSettingsRepository;

public final class RefreshAllAppSettingsUseCase_Factory implements Provider {
    private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

    private RefreshAllAppSettingsUseCase_Factory(Provider<AppSettingsRepository> provider) {
        this.appSettingsRepositoryProvider = provider;
    }

    public static RefreshAllAppSettingsUseCase_Factory create(Provider<AppSettingsRepository> provider) {
        return new RefreshAllAppSettingsUseCase_Factory(provider);
    }

    public static RefreshAllAppSettingsUseCase newInstance(AppSettingsRepository appSettingsRepository) {
        return new RefreshAllAppSettingsUseCase(appSettingsRepository);
    }

    @Override // inject.Provider
    public RefreshAllAppSettingsUseCase get() {
        // A new use case is made per call; to share one instance, callers must keep the first
        // result rather than call get again.
        return newInstance(this.appSettingsRepositoryProvider.get());
    }
}
