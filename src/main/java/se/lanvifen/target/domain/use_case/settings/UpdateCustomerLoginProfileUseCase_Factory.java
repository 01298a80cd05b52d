/*
 * Supplies UpdateCustomerLoginProfileUseCase instances through javax.inject. The factory keeps a
 * provider of the SettingsRepository, and get pulls a repository from it and lets newInstance
 * build the use case.
 */
package se.lanvifen.target.domain.use_case.settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.SettingsRepository;

public final class UpdateCustomerLoginProfileUseCase_Factory implements Provider {

    private final Provider settingsRepositoryProvider;

    private UpdateCustomerLoginProfileUseCase_Factory(Provider settingsRepositoryProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    public static UpdateCustomerLoginProfileUseCase_Factory create(Provider settingsRepositoryProvider) {
        return new UpdateCustomerLoginProfileUseCase_Factory(settingsRepositoryProvider);
    }

    public static UpdateCustomerLoginProfileUseCase newInstance(SettingsRepository settingsRepository) {
        return new UpdateCustomerLoginProfileUseCase(settingsRepository);
    }

    /**
     * Each call gives a new use case; the provider handed to create alone decides how long the
     * repository lives.
     */
    @Override
    public UpdateCustomerLoginProfileUseCase get() {
        return newInstance((SettingsRepository) settingsRepositoryProvider.get());
    }
}
