/*
 * Builds GetAppLinksUseCase objects on demand from a stored AppSettingsRepository provider, and
 * delays the repository lookup until get is called.
 */
package se.lanvifen.target.domain.use_case.app_settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.AppSettingsRepository;

public final class GetAppLinksUseCase_Factory implements Provider {
    private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

    private GetAppLinksUseCase_Factory(Provider<AppSettingsRepository> provider) {
        this.appSettingsRepositoryProvider = provider;
    }

    public static GetAppLinksUseCase_Factory create(Provider<AppSettingsRepository> provider) {
        return new GetAppLinksUseCase_Factory(provider);
    }

    public static GetAppLinksUseCase newInstance(AppSettingsRepository appSettingsRepository) {
        return new GetAppLinksUseCase(appSettingsRepository);
    }

    @Override // inject.Provider
    public GetAppLinksUseCase get() {
        // Every call constructs a new use case, so two get calls give two distinct objects. Each
        // is built around whatever repository the provider returns at that moment.
        return newInstance(this.appSettingsRepositoryProvider.get());
    }
}
