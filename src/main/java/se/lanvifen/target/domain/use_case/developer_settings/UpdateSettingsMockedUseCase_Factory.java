/*
 * Builds UpdateSettingsMockedUseCase objects for injection: the factory holds a provider of the
 * developer settings repository, and get resolves it again on every call before constructing a new
 * use case.
 */
package se.lanvifen.target.domain.use_case.developer_settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.DeveloperSettingsRepository;

public final class UpdateSettingsMockedUseCase_Factory implements Provider {
    private final Provider developerSettingsRepositoryProvider;

    private UpdateSettingsMockedUseCase_Factory(Provider developerSettingsRepositoryProvider) {
        this.developerSettingsRepositoryProvider = developerSettingsRepositoryProvider;
    }

    /**
     * This is the only way to get a factory, since the constructor is private; the provider is
     * stored as given, with no null check.
     */
    public static UpdateSettingsMockedUseCase_Factory create(Provider developerSettingsRepositoryProvider) {
        return new UpdateSettingsMockedUseCase_Factory(developerSettingsRepositoryProvider);
    }

    public static UpdateSettingsMockedUseCase newInstance(DeveloperSettingsRepository developerSettingsRepository) {
        return new UpdateSettingsMockedUseCase(developerSettingsRepository);
    }

    @Override // g8.c_2
    public UpdateSettingsMockedUseCase get() {
        return newInstance((DeveloperSettingsRepository) this.developerSettingsRepositoryProvider.get());
    }
}
