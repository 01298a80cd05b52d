package se.lanvifen.target.domain.use_case.developer_settings;

import g8.c_2;

import se.lanvifen.target.data.repository.DeveloperSettingsRepository;

/**
 * Builds UpdateSettingsMockedUseCase from a stored repository provider, which is only queried when
 * get runs.
 */
public final class UpdateSettingsMockedUseCase_Factory implements c_2 {
    private final c_2 developerSettingsRepositoryProvider;

    private UpdateSettingsMockedUseCase_Factory(c_2 developerSettingsRepositoryProvider) {
        this.developerSettingsRepositoryProvider = developerSettingsRepositoryProvider;
    }

    public static UpdateSettingsMockedUseCase_Factory create(c_2 developerSettingsRepositoryProvider) {
        return new UpdateSettingsMockedUseCase_Factory(developerSettingsRepositoryProvider);
    }

    public static UpdateSettingsMockedUseCase newInstance(DeveloperSettingsRepository developerSettingsRepository) {
        return new UpdateSettingsMockedUseCase(developerSettingsRepository);
    }

    @Override // g8.c_2
    public UpdateSettingsMockedUseCase get() {
        // Every call asks the provider again and constructs a new use case; a non-repository
        // result throws ClassCastException.
        return newInstance((DeveloperSettingsRepository) this.developerSettingsRepositoryProvider.get());
    }
}
