package se.lanvifen.target.domain.use_case.shared_preferences.login;

import hh.c_2;

import se.lanvifen.target.data.local.TargetPreferences;

public final class IsMaintenanceBypassedUseCase_Factory implements c_2 {

    private final c_2 targetPreferencesProvider;

    private IsMaintenanceBypassedUseCase_Factory(c_2 targetPreferencesProvider) {
        this.targetPreferencesProvider = targetPreferencesProvider;
    }

    public static IsMaintenanceBypassedUseCase_Factory create(c_2 targetPreferences) {
        return new IsMaintenanceBypassedUseCase_Factory(targetPreferences);
    }

    /**
     * Static and independent of the stored object, so tests or callers can pass a
     * TargetPreferences directly.
     */
    public static IsMaintenanceBypassedUseCase newInstance(TargetPreferences targetPreferences) {
        return new IsMaintenanceBypassedUseCase(targetPreferences);
    }

    @Override
    public IsMaintenanceBypassedUseCase get() {
        // A new IsMaintenanceBypassedUseCase per call. A wrongly typed get() result throws
        // ClassCastException here.
        return newInstance((TargetPreferences) targetPreferencesProvider.get());
    }
}
