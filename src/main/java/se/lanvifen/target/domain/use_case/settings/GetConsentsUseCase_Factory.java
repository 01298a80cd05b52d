/*
 * Makes GetConsentsUseCase instances on request: create stores a provider of the
 * SettingsRepository, and get pulls one repository from it and passes it to the use case
 * constructor through newInstance.
 */
package se.lanvifen.target.domain.use_case.settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.SettingsRepository;

public final class GetConsentsUseCase_Factory implements Provider {

    private final Provider settingsRepositoryProvider;

    private GetConsentsUseCase_Factory(Provider settingsRepositoryProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    public static GetConsentsUseCase_Factory create(Provider settingsRepositoryProvider) {
        return new GetConsentsUseCase_Factory(settingsRepositoryProvider);
    }

    public static GetConsentsUseCase newInstance(SettingsRepository settingsRepository) {
        return new GetConsentsUseCase(settingsRepository);
    }

    @Override
    public GetConsentsUseCase get() {
        // The provider is raw, so its result has to be cast; a provider that yields another type
        // fails here with ClassCastException.
        return newInstance((SettingsRepository) settingsRepositoryProvider.get());
    }
}
