package se.lanvifen.target.domain.use_case.settings;

import hh.c_2;

import se.lanvifen.target.data.repository.SettingsRepository;

public final class ObserveAccountsUseCase_Factory implements c_2 {

    private final c_2 settingsRepositoryProvider;

    private ObserveAccountsUseCase_Factory(c_2 settingsRepositoryProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    /**
     * This is the sole entry point because the constructor is private. A null argument is accepted
     * until get() runs.
     */
    public static ObserveAccountsUseCase_Factory create(c_2 settingsRepositoryProvider) {
        return new ObserveAccountsUseCase_Factory(settingsRepositoryProvider);
    }

    public static ObserveAccountsUseCase newInstance(SettingsRepository settingsRepository) {
        return new ObserveAccountsUseCase(settingsRepository);
    }

    @Override
    public ObserveAccountsUseCase get() {
        // There is no caching: two calls produce two ObserveAccountsUseCase objects, each wrapping
        // the repository returned at that call.
        return newInstance((SettingsRepository) settingsRepositoryProvider.get());
    }
}
