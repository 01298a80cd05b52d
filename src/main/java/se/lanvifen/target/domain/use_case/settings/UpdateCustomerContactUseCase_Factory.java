/*
 * Builds UpdateCustomerContactUseCase objects on demand. The factory from create wraps a
 * SettingsRepository provider, and get resolves it each time and calls newInstance, which invokes
 * the use case constructor with that repository.
 */
package se.lanvifen.target.domain.use_case.settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.SettingsRepository;

public final class UpdateCustomerContactUseCase_Factory implements Provider {

    private final Provider settingsRepositoryProvider;

    private UpdateCustomerContactUseCase_Factory(Provider settingsRepositoryProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    public static UpdateCustomerContactUseCase_Factory create(Provider settingsRepositoryProvider) {
        return new UpdateCustomerContactUseCase_Factory(settingsRepositoryProvider);
    }

    /**
     * This takes a repository that is already resolved, so it works without any provider, as get
     * does after its own lookup.
     */
    public static UpdateCustomerContactUseCase newInstance(SettingsRepository settingsRepository) {
        return new UpdateCustomerContactUseCase(settingsRepository);
    }

    @Override
    public UpdateCustomerContactUseCase get() {
        return newInstance((SettingsRepository) settingsRepositoryProvider.get());
    }
}
