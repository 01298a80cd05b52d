/*
 * Provides ObserveCustomerOverviewUseCase objects for injection. The factory from create captures
 * a SettingsRepository provider, and each get call resolves it and passes the repository to
 * newInstance, which runs the use case constructor.
 */
package se.lanvifen.target.domain.use_case.settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.SettingsRepository;

public final class ObserveCustomerOverviewUseCase_Factory implements Provider {

    private final Provider settingsRepositoryProvider;

    private ObserveCustomerOverviewUseCase_Factory(Provider settingsRepositoryProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    public static ObserveCustomerOverviewUseCase_Factory create(Provider settingsRepositoryProvider) {
        return new ObserveCustomerOverviewUseCase_Factory(settingsRepositoryProvider);
    }

    public static ObserveCustomerOverviewUseCase newInstance(SettingsRepository settingsRepository) {
        return new ObserveCustomerOverviewUseCase(settingsRepository);
    }

    /**
     * Two calls give two use case objects, each built around whatever repository the provider
     * returns at that moment.
     */
    @Override
    public ObserveCustomerOverviewUseCase get() {
        return newInstance((SettingsRepository) settingsRepositoryProvider.get());
    }
}
