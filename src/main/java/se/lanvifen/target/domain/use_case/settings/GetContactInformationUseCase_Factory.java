/*
 * Builds GetContactInformationUseCase objects for dependency injection, resolving a
 * SettingsRepository from the stored provider on every get call and handing it to newInstance.
 */
package se.lanvifen.target.domain.use_case.settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.SettingsRepository;

public final class GetContactInformationUseCase_Factory implements Provider {

    private final Provider settingsRepositoryProvider;

    private GetContactInformationUseCase_Factory(Provider settingsRepositoryProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    public static GetContactInformationUseCase_Factory create(Provider settingsRepositoryProvider) {
        return new GetContactInformationUseCase_Factory(settingsRepositoryProvider);
    }

    public static GetContactInformationUseCase newInstance(SettingsRepository settingsRepository) {
        return new GetContactInformationUseCase(settingsRepository);
    }

    /**
     * Each call returns a distinct use case; the provider passed to create decides whether the
     * repository inside is shared across calls.
     */
    @Override
    public GetContactInformationUseCase get() {
        return newInstance((SettingsRepository) settingsRepositoryProvider.get());
    }
}
