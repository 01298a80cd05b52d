package se.lanvifen.target.domain.use_case.developer_settings;

import g8.c_2;

import se.lanvifen.target.data.repository.DeveloperSettingsRepository;

/**
 * Builds UpdateUsagesMockedUseCase from a stored repository provider, which is only queried when
 * get runs.
 */
public final class UpdateUsagesMockedUseCase_Factory implements c_2 {
    private final c_2 developerSettingsRepositoryProvider;

    private UpdateUsagesMockedUseCase_Factory(c_2 developerSettingsRepositoryProvider) {
        this.developerSettingsRepositoryProvider = developerSettingsRepositoryProvider;
    }

    public static UpdateUsagesMockedUseCase_Factory create(c_2 developerSettingsRepositoryProvider) {
        return new UpdateUsagesMockedUseCase_Factory(developerSettingsRepositoryProvider);
    }

    public static UpdateUsagesMockedUseCase newInstance(DeveloperSettingsRepository developerSettingsRepository) {
        return new UpdateUsagesMockedUseCase(developerSettingsRepository);
    }

    @Override // g8.c_2
    public UpdateUsagesMockedUseCase get() {
        // Every call asks the provider again and constructs a new use case; a non-repository
        // result throws ClassCastException.
        return newInstance((DeveloperSettingsRepository) this.developerSettingsRepositoryProvider.get());
    }
}
