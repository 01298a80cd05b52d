package se.lanvifen.target.domain.use_case.settings;

import hh.c_2;

import se.lanvifen.target.data.repository.SettingsRepository;

public final class GetAccountsUseCase_Factory implements c_2 {

    private final c_2 settingsRepositoryProvider;

    private GetAccountsUseCase_Factory(c_2 settingsRepositoryProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    /**
     * This is the only way to obtain the factory, since the constructor is private.
     */
    public static GetAccountsUseCase_Factory create(c_2 settingsRepositoryProvider) {
        return new GetAccountsUseCase_Factory(settingsRepositoryProvider);
    }

    public static GetAccountsUseCase newInstance(SettingsRepository settingsRepository) {
        return new GetAccountsUseCase(settingsRepository);
    }

    @Override
    public GetAccountsUseCase get() {
        // Fetches the repository on every call, so each GetAccountsUseCase receives whatever get()
        // returns at that moment.
        return newInstance((SettingsRepository) settingsRepositoryProvider.get());
    }
}
