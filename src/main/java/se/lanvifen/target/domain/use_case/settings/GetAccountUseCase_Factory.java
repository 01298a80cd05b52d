package se.lanvifen.target.domain.use_case.settings;

import hh.c_2;

import se.lanvifen.target.data.repository.SettingsRepository;

public final class GetAccountUseCase_Factory implements c_2 {

    private final c_2 settingsRepositoryProvider;

    /**
     * Stores the argument without a null check. A null only fails later, with
     * NullPointerException, once get() runs.
     */
    private GetAccountUseCase_Factory(c_2 settingsRepositoryProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    public static GetAccountUseCase_Factory create(c_2 settingsRepositoryProvider) {
        return new GetAccountUseCase_Factory(settingsRepositoryProvider);
    }

    public static GetAccountUseCase newInstance(SettingsRepository settingsRepository) {
        return new GetAccountUseCase(settingsRepository);
    }

    @Override
    public GetAccountUseCase get() {
        // Each call yields a fresh GetAccountUseCase; nothing is cached between calls.
        return newInstance((SettingsRepository) settingsRepositoryProvider.get());
    }
}
