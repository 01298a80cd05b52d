/*
 * Hands out GetAccountUseCase instances through javax.inject's Provider. The factory keeps a
 * SettingsRepository provider, and get resolves it and forwards the result to newInstance.
 */
package se.lanvifen.target.domain.use_case.settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.SettingsRepository;

public final class GetAccountUseCase_Factory implements Provider {

    private final Provider settingsRepositoryProvider;

    private GetAccountUseCase_Factory(Provider settingsRepositoryProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    public static GetAccountUseCase_Factory create(Provider settingsRepositoryProvider) {
        return new GetAccountUseCase_Factory(settingsRepositoryProvider);
    }

    /**
     * Callers that already hold a SettingsRepository can use this directly and skip the provider
     * lookup.
     */
    public static GetAccountUseCase newInstance(SettingsRepository settingsRepository) {
        return new GetAccountUseCase(settingsRepository);
    }

    @Override
    public GetAccountUseCase get() {
        return newInstance((SettingsRepository) settingsRepositoryProvider.get());
    }
}
