/*
 * Makes IsMaintenanceBypassedUseCase objects on request, resolving a TargetPreferences from the
 * provider kept by create each time get runs and passing it to newInstance.
 */
package se.lanvifen.target.domain.use_case.shared_preferences.login;

import javax.inject.Provider;

import se.lanvifen.target.data.local.TargetPreferences;

public final class IsMaintenanceBypassedUseCase_Factory implements Provider {

    private final Provider targetPreferencesProvider;

    private IsMaintenanceBypassedUseCase_Factory(Provider targetPreferencesProvider) {
        this.targetPreferencesProvider = targetPreferencesProvider;
    }

    public static IsMaintenanceBypassedUseCase_Factory create(Provider targetPreferences) {
        return new IsMaintenanceBypassedUseCase_Factory(targetPreferences);
    }

    public static IsMaintenanceBypassedUseCase newInstance(TargetPreferences targetPreferences) {
        return new IsMaintenanceBypassedUseCase(targetPreferences);
    }

    @Override
    public IsMaintenanceBypassedUseCase get() {
        // The raw provider's result is cast here; a provider that yields anything but
        // TargetPreferences throws ClassCastException, and a new use case is returned on each
        // call.
        return newInstance((TargetPreferences) targetPreferencesProvider.get());
    }
}
