/*
 * Supplies ObserveAccountsUseCase objects through a javax.inject Provider that wraps another
 * provider for the SettingsRepository; get resolves the repository and newInstance builds the use
 * case from it.
 */
package se.lanvifen.target.domain.use_case.settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.SettingsRepository;

public final class ObserveAccountsUseCase_Factory implements Provider {

    private final Provider settingsRepositoryProvider;

    private ObserveAccountsUseCase_Factory(Provider settingsRepositoryProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    public static ObserveAccountsUseCase_Factory create(Provider settingsRepositoryProvider) {
        return new ObserveAccountsUseCase_Factory(settingsRepositoryProvider);
    }

    /**
     * Being static, this lets callers that hold a repository build the use case without creating a
     * factory first.
     */
    public static ObserveAccountsUseCase newInstance(SettingsRepository settingsRepository) {
        return new ObserveAccountsUseCase(settingsRepository);
    }

    @Override
    public ObserveAccountsUseCase get() {
        return newInstance((SettingsRepository) settingsRepositoryProvider.get());
    }
}
