/*
 * Turns a SettingsRepository provider into a provider of RefreshCustomerOverviewUseCase: get asks
 * the stored provider for a repository and hands it to newInstance, which constructs a new use
 * case.
 */
package se.lanvifen.target.domain.use_case.settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.SettingsRepository;

public final class RefreshCustomerOverviewUseCase_Factory implements Provider {

    private final Provider settingsRepositoryProvider;

    /**
     * This is only reachable through create; the provider is kept as given and is first used when
     * get is called.
     */
    private RefreshCustomerOverviewUseCase_Factory(Provider settingsRepositoryProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    public static RefreshCustomerOverviewUseCase_Factory create(Provider settingsRepositoryProvider) {
        return new RefreshCustomerOverviewUseCase_Factory(settingsRepositoryProvider);
    }

    public static RefreshCustomerOverviewUseCase newInstance(SettingsRepository settingsRepository) {
        return new RefreshCustomerOverviewUseCase(settingsRepository);
    }

    @Override
    public RefreshCustomerOverviewUseCase get() {
        return newInstance((SettingsRepository) settingsRepositoryProvider.get());
    }
}
