/*
 * Creates RefreshAppLinksUseCase objects. The factory holds a repository provider and turns every
 * get call into a new use case around that provider's result.
 */
package se.lanvifen.target.domain.use_case.app_settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.AppSettingsRepository;

public final class RefreshAppLinksUseCase_Factory implements Provider {
    /**
     * Kept as a provider rather than a repository, so the lookup is deferred until get and
     * repeated on each call.
     */
    private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

    private RefreshAppLinksUseCase_Factory(Provider<AppSettingsRepository> provider) {
        this.appSettingsRepositoryProvider = provider;
    }

    public static RefreshAppLinksUseCase_Factory create(Provider<AppSettingsRepository> provider) {
        return new RefreshAppLinksUseCase_Factory(provider);
    }

    public static RefreshAppLinksUseCase newInstance(AppSettingsRepository appSettingsRepository) {
        return new RefreshAppLinksUseCase(appSettingsRepository);
    }

    @Override // inject.Provider
    public RefreshAppLinksUseCase get() {
        return newInstance(this.appSettingsRepositoryProvider.get());
    }
}
