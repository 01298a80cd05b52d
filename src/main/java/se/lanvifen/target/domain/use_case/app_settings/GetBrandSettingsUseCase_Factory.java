/*
 * Produces GetBrandSettingsUseCase instances. The factory stores one AppSettingsRepository
 * provider, and get combines that provider with the static newInstance to build each use case.
 */
package se.lanvifen.target.domain.use_case.app_settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.AppSettingsRepository;

public final class GetBrandSettingsUseCase_Factory implements Provider {
    private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

    private GetBrandSettingsUseCase_Factory(Provider<AppSettingsRepository> provider) {
        this.appSettingsRepositoryProvider = provider;
    }

    public static GetBrandSettingsUseCase_Factory create(Provider<AppSettingsRepository> provider) {
        return new GetBrandSettingsUseCase_Factory(provider);
    }

    /**
     * Static path for callers that already hold a repository and need no provider; get also routes
     * through here, so construction happens in one place.
     */
    public static GetBrandSettingsUseCase newInstance(AppSettingsRepository appSettingsRepository) {
        return new GetBrandSettingsUseCase(appSettingsRepository);
    }

    @Override // inject.Provider
    public GetBrandSettingsUseCase get() {
        return newInstance(this.appSettingsRepositoryProvider.get());
    }
}
