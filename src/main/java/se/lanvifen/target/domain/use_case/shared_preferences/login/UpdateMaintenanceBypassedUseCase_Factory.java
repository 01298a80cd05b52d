/*
 * Turns a TargetPreferences provider into a provider of UpdateMaintenanceBypassedUseCase: get
 * resolves the preferences object and newInstance passes it to the use case constructor.
 */
package se.lanvifen.target.domain.use_case.shared_preferences.login;

import javax.inject.Provider;

import se.lanvifen.target.data.local.TargetPreferences;

public final class UpdateMaintenanceBypassedUseCase_Factory implements Provider {

    private final Provider targetPreferencesProvider;

    /**
     * This is private, so factories come only from create; the provider is not called until get.
     */
    private UpdateMaintenanceBypassedUseCase_Factory(Provider targetPreferencesProvider) {
        this.targetPreferencesProvider = targetPreferencesProvider;
    }

    public static UpdateMaintenanceBypassedUseCase_Factory create(Provider targetPreferences) {
        return new UpdateMaintenanceBypassedUseCase_Factory(targetPreferences);
    }

    public static UpdateMaintenanceBypassedUseCase newInstance(TargetPreferences targetPreferences) {
        return new UpdateMaintenanceBypassedUseCase(targetPreferences);
    }

    @Override
    public UpdateMaintenanceBypassedUseCase get() {
        return newInstance((TargetPreferences) targetPreferencesProvider.get());
    }
}
