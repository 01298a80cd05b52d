/*
 * Creates ObserveConsentsUseCase instances on demand. The factory from create holds a
 * SettingsRepository provider, which get queries once per call before newInstance constructs the
 * use case.
 */
package se.lanvifen.target.domain.use_case.settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.SettingsRepository;

public final class ObserveConsentsUseCase_Factory implements Provider {

    /**
     * The field is stored raw, which is why get must cast its result to SettingsRepository, and a
     * wrong type fails only at that cast.
     */
    private final Provider settingsRepositoryProvider;

    private ObserveConsentsUseCase_Factory(Provider settingsRepositoryProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    public static ObserveConsentsUseCase_Factory create(Provider settingsRepositoryProvider) {
        return new ObserveConsentsUseCase_Factory(settingsRepositoryProvider);
    }

    public static ObserveConsentsUseCase newInstance(SettingsRepository settingsRepository) {
        return new ObserveConsentsUseCase(settingsRepository);
    }

    @Override
    public ObserveConsentsUseCase get() {
        return newInstance((SettingsRepository) settingsRepositoryProvider.get());
    }
}
