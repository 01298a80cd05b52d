/*
 * Hands out RefreshBrandSettingsUseCase instances. create stores the AppSettingsRepository
 * provider, and get resolves it and builds the use case through newInstance.
 */
package se.lanvifen.target.domain.use_case.app_settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.AppSettingsRepository;

public final class RefreshBrandSettingsUseCase_Factory implements Provider {
    private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

    private RefreshBrandSettingsUseCase_Factory(Provider<AppSettingsRepository> provider) {
        this.appSettingsRepositoryProvider = provider;
    }

    /**
     * Because the constructor is private, this is the only way to make a factory; the provider is
     * stored without a null check.
     */
    public static RefreshBrandSettingsUseCase_Factory create(Provider<AppSettingsRepository> provider) {
        return new RefreshBrandSettingsUseCase_Factory(provider);
    }

    public static RefreshBrandSettingsUseCase newInstance(AppSettingsRepository appSettingsRepository) {
        return new RefreshBrandSettingsUseCase(appSettingsRepository);
    }

    @Override // inject.Provider
    public RefreshBrandSettingsUseCase get() {
        return newInstance(this.appSettingsRepositoryProvider.get());
    }
}
