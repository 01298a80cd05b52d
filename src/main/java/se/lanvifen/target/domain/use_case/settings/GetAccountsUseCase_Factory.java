/*
 * Produces GetAccountsUseCase objects for injection, pulling their SettingsRepository from a
 * stored provider each time get runs and building the use case through newInstance.
 */
package se.lanvifen.target.domain.use_case.settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.SettingsRepository;

public final class GetAccountsUseCase_Factory implements Provider {

    private final Provider settingsRepositoryProvider;

    /**
     * This is private, so create is the only way to get a factory; the provider is held but not
     * called until get.
     */
    private GetAccountsUseCase_Factory(Provider settingsRepositoryProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    public static GetAccountsUseCase_Factory create(Provider settingsRepositoryProvider) {
        return new GetAccountsUseCase_Factory(settingsRepositoryProvider);
    }

    public static GetAccountsUseCase newInstance(SettingsRepository settingsRepository) {
        return new GetAccountsUseCase(settingsRepository);
    }

    @Override
    public GetAccountsUseCase get() {
        return newInstance((SettingsRepository) settingsRepositoryProvider.get());
    }
}
