/*
 * Yields UpdateCustomerConsentUseCase objects for javax.inject, building each one from a
 * SettingsRepository that get fetches from the provider stored by create and passes to
 * newInstance.
 */
package se.lanvifen.target.domain.use_case.settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.SettingsRepository;

public final class UpdateCustomerConsentUseCase_Factory implements Provider {

    private final Provider settingsRepositoryProvider;

    private UpdateCustomerConsentUseCase_Factory(Provider settingsRepositoryProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    public static UpdateCustomerConsentUseCase_Factory create(Provider settingsRepositoryProvider) {
        return new UpdateCustomerConsentUseCase_Factory(settingsRepositoryProvider);
    }

    public static UpdateCustomerConsentUseCase newInstance(SettingsRepository settingsRepository) {
        return new UpdateCustomerConsentUseCase(settingsRepository);
    }

    @Override
    public UpdateCustomerConsentUseCase get() {
        // The cast relies on the provider given to create producing a SettingsRepository; any
        // other object throws ClassCastException.
        return newInstance((SettingsRepository) settingsRepositoryProvider.get());
    }
}
