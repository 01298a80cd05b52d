/*
 * Creates ObserveBrandSettingsUseCase instances from a stored AppSettingsRepository provider. The
 * repository is resolved on each get and then passed through the static newInstance.
 */
package se.lanvifen.target.domain.use_case.app_settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.AppSettingsRepository;

public final class ObserveBrandSettingsUseCase_Factory implements Provider {
    private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

    private ObserveBrandSettingsUseCase_Factory(Provider<AppSettingsRepository> provider) {
        this.appSettingsRepositoryProvider = provider;
    }

    /**
     * Private constructor plus this static method means every factory starts from one provider,
     * stored as given with no null check.
     */
    public static ObserveBrandSettingsUseCase_Factory create(Provider<AppSettingsRepository> provider) {
        return new ObserveBrandSettingsUseCase_Factory(provider);
    }

    public static ObserveBrandSettingsUseCase newInstance(AppSettingsRepository appSettingsRepository) {
        return new ObserveBrandSettingsUseCase(appSettingsRepository);
    }

    @Override // inject.Provider
    public ObserveBrandSettingsUseCase get() {
        return newInstance(this.appSettingsRepositoryProvider.get());
    }
}
