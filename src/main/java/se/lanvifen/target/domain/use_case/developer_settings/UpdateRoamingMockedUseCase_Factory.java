/*
 * Supplies UpdateRoamingMockedUseCase objects on demand: create wraps a repository provider, and
 * each get call pulls a DeveloperSettingsRepository from it and hands it to newInstance for a new
 * use case.
 */
package se.lanvifen.target.domain.use_case.developer_settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.DeveloperSettingsRepository;

public final class UpdateRoamingMockedUseCase_Factory implements Provider {
    private final Provider developerSettingsRepositoryProvider;

    private UpdateRoamingMockedUseCase_Factory(Provider developerSettingsRepositoryProvider) {
        this.developerSettingsRepositoryProvider = developerSettingsRepositoryProvider;
    }

    public static UpdateRoamingMockedUseCase_Factory create(Provider developerSettingsRepositoryProvider) {
        return new UpdateRoamingMockedUseCase_Factory(developerSettingsRepositoryProvider);
    }

    public static UpdateRoamingMockedUseCase newInstance(DeveloperSettingsRepository developerSettingsRepository) {
        return new UpdateRoamingMockedUseCase(developerSettingsRepository);
    }

    @Override // g8.c_2
    public UpdateRoamingMockedUseCase get() {
        // The provider is raw and returns Object, so this cast throws ClassCastException when it
        // yields anything other than a repository.
        return newInstance((DeveloperSettingsRepository) this.developerSettingsRepositoryProvider.get());
    }
}
