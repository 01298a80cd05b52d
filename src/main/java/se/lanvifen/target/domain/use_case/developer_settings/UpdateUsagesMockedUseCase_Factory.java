/*
 * Creates UpdateUsagesMockedUseCase objects on request: create stores a repository provider, and
 * get pulls a repository from it for each call and passes it to newInstance.
 */
package se.lanvifen.target.domain.use_case.developer_settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.DeveloperSettingsRepository;

public final class UpdateUsagesMockedUseCase_Factory implements Provider {
    private final Provider developerSettingsRepositoryProvider;

    private UpdateUsagesMockedUseCase_Factory(Provider developerSettingsRepositoryProvider) {
        this.developerSettingsRepositoryProvider = developerSettingsRepositoryProvider;
    }

    public static UpdateUsagesMockedUseCase_Factory create(Provider developerSettingsRepositoryProvider) {
        return new UpdateUsagesMockedUseCase_Factory(developerSettingsRepositoryProvider);
    }

    public static UpdateUsagesMockedUseCase newInstance(DeveloperSettingsRepository developerSettingsRepository) {
        return new UpdateUsagesMockedUseCase(developerSettingsRepository);
    }

    @Override // g8.c_2
    public UpdateUsagesMockedUseCase get() {
        // No instance is cached here: each call queries the provider and returns a new use case,
        // and the cast from the raw provider's Object fails if it supplies another type.
        return newInstance((DeveloperSettingsRepository) this.developerSettingsRepositoryProvider.get());
    }
}
