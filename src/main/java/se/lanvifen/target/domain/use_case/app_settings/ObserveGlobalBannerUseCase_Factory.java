/*
 * Builds ObserveGlobalBannerUseCase objects, which need two repositories: app settings and remote
 * config. Both providers are stored at creation, and each get resolves both and passes them, in
 * that order, to newInstance and on to the use case constructor. Neither repository is looked up
 * before get runs.
 */
package se.lanvifen.target.domain.use_case.app_settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.AppSettingsRepository;
import se.lanvifen.target.data.repository.RemoteConfigRepository;

public final class ObserveGlobalBannerUseCase_Factory implements Provider {
    private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;
    /**
     * The second dependency, which stays separate from the app settings provider so that each
     * repository can be supplied by its own binding.
     */
    private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

    private ObserveGlobalBannerUseCase_Factory(Provider<AppSettingsRepository> appSettingsRepositoryProvider, Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
        this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
        this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    }

    public static ObserveGlobalBannerUseCase_Factory create(Provider<AppSettingsRepository> appSettingsRepositoryProvider, Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
        return new ObserveGlobalBannerUseCase_Factory(appSettingsRepositoryProvider, remoteConfigRepositoryProvider);
    }

    /**
     * Parameter order is app settings first, then remote config, matching the constructor.
     * Swapping the arguments would not compile, because the two types differ.
     */
    public static ObserveGlobalBannerUseCase newInstance(AppSettingsRepository appSettingsRepository, RemoteConfigRepository remoteConfigRepository) {
        return new ObserveGlobalBannerUseCase(appSettingsRepository, remoteConfigRepository);
    }

    @Override // inject.Provider
    public ObserveGlobalBannerUseCase get() {
        // Java evaluates arguments left to right, so the app settings provider is called before
        // the remote config provider. If the first throws, the second is never queried.
        return newInstance(this.appSettingsRepositoryProvider.get(), this.remoteConfigRepositoryProvider.get());
    }
}
