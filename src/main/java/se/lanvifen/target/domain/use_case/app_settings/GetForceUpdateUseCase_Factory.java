/*
 * Creates GetForceUpdateUseCase objects by resolving an AppSettingsRepository from a stored
 * provider each time get is invoked, then passing it to the use case constructor.
 */
package se.lanvifen.target.domain.use_case.app_settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.AppSettingsRepository;

public final class GetForceUpdateUseCase_Factory implements Provider {
    private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

    private GetForceUpdateUseCase_Factory(Provider<AppSettingsRepository> provider) {
        this.appSettingsRepositoryProvider = provider;
    }

    /**
     * The only way to obtain a factory, because the constructor is private. The provider is stored
     * as given with no null check, so a null provider fails later, inside get.
     */
    public static GetForceUpdateUseCase_Factory create(Provider<AppSettingsRepository> provider) {
        return new GetForceUpdateUseCase_Factory(provider);
    }

    public static GetForceUpdateUseCase newInstance(AppSettingsRepository appSettingsRepository) {
        return new GetForceUpdateUseCase(appSettingsRepository);
    }

    @Override // inject.Provider
    public GetForceUpdateUseCase get() {
        return newInstance(this.appSettingsRepositoryProvider.get());
    }
}
