/*
 * Supplies IsAvoEnabledUseCase objects built on a DeveloperSettingsRepository. The constructor and
 * create store the repository provider without calling it. Each get() then fetches a repository
 * from that provider and passes it to newInstance, which calls the use case constructor. Code that
 * already holds a repository can call newInstance directly and skip the provider.
 */
package se.lanvifen.target.domain.use_case.developer_settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.DeveloperSettingsRepository;

public final class IsAvoEnabledUseCase_Factory implements Provider {
    private final Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider;

    public IsAvoEnabledUseCase_Factory(
            Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider) {
        this.developerSettingsRepositoryProvider = developerSettingsRepositoryProvider;
    }

    public static IsAvoEnabledUseCase_Factory create(
            Provider<DeveloperSettingsRepository> developerSettingsRepositoryProvider) {
        return new IsAvoEnabledUseCase_Factory(developerSettingsRepositoryProvider);
    }

    public static IsAvoEnabledUseCase newInstance(
            DeveloperSettingsRepository developerSettingsRepository) {
        return new IsAvoEnabledUseCase(developerSettingsRepository);
    }

    @Override
    public IsAvoEnabledUseCase get() {
        return newInstance(developerSettingsRepositoryProvider.get());
    }
}
