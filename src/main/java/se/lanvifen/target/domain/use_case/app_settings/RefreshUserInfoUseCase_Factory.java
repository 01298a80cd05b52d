/*
 * Creates RefreshUserInfoUseCase instances. A stored AppSettingsRepository provider is resolved on
 * every get, and its result is passed through newInstance to the use case constructor.
 */
package se.lanvifen.target.domain.use_case.app_settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.AppSettingsRepository;

public final class RefreshUserInfoUseCase_Factory implements Provider {
    private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

    private RefreshUserInfoUseCase_Factory(Provider<AppSettingsRepository> provider) {
        this.appSettingsRepositoryProvider = provider;
    }

    public static RefreshUserInfoUseCase_Factory create(Provider<AppSettingsRepository> provider) {
        return new RefreshUserInfoUseCase_Factory(provider);
    }

    public static RefreshUserInfoUseCase newInstance(AppSettingsRepository appSettingsRepository) {
        return new RefreshUserInfoUseCase(appSettingsRepository);
    }

    @Override // inject.Provider
    public RefreshUserInfoUseCase get() {
        // A separate use case comes back for each call, built around whichever repository the
        // provider returned this time.
        return newInstance(this.appSettingsRepositoryProvider.get());
    }
}
