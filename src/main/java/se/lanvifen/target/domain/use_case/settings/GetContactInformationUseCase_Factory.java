package se.lanvifen.target.domain.use_case.settings;

import hh.c_2;

import se.lanvifen.target.data.repository.SettingsRepository;

public final class GetContactInformationUseCase_Factory implements c_2 {

    private final c_2 settingsRepositoryProvider;

    private GetContactInformationUseCase_Factory(c_2 settingsRepositoryProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    /**
     * No validation happens here. The argument is kept as given and is first used when get() is
     * called.
     */
    public static GetContactInformationUseCase_Factory create(c_2 settingsRepositoryProvider) {
        return new GetContactInformationUseCase_Factory(settingsRepositoryProvider);
    }

    public static GetContactInformationUseCase newInstance(SettingsRepository settingsRepository) {
        return new GetContactInformationUseCase(settingsRepository);
    }

    @Override
    public GetContactInformationUseCase get() {
        // Returns a new GetContactInformationUseCase per call; a caller needing one shared
        // instance must keep it itself.
        return newInstance((SettingsRepository) settingsRepositoryProvider.get());
    }
}
