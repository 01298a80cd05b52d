package se.lanvifen.target.domain.use_case.settings;

import hh.c_2;

import se.lanvifen.target.data.repository.SettingsRepository;

public final class ObserveConsentsUseCase_Factory implements c_2 {

    private final c_2 settingsRepositoryProvider;

    private ObserveConsentsUseCase_Factory(c_2 settingsRepositoryProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    public static ObserveConsentsUseCase_Factory create(c_2 settingsRepositoryProvider) {
        return new ObserveConsentsUseCase_Factory(settingsRepositoryProvider);
    }

    /**
     * Static and independent of the stored object, so the use case can be built from any
     * SettingsRepository.
     */
    public static ObserveConsentsUseCase newInstance(SettingsRepository settingsRepository) {
        return new ObserveConsentsUseCase(settingsRepository);
    }

    @Override
    public ObserveConsentsUseCase get() {
        // The result of get() is cast to SettingsRepository; any other type throws
        // ClassCastException here.
        return newInstance((SettingsRepository) settingsRepositoryProvider.get());
    }
}
