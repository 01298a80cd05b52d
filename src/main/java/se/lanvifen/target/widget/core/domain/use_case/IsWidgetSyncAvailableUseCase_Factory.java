package se.lanvifen.target.widget.core.domain.use_case;

import hh.c_2;

import se.lanvifen.target.data.local.TargetPreferences;

/**
 * Hilt factory; each get() builds a new IsWidgetSyncAvailableUseCase from the current preferences.
 */
public final class IsWidgetSyncAvailableUseCase_Factory implements c_2 {
    private final c_2 preferencesProvider;

    private IsWidgetSyncAvailableUseCase_Factory(c_2 preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static IsWidgetSyncAvailableUseCase_Factory create(c_2 preferencesProvider) {
        return new IsWidgetSyncAvailableUseCase_Factory(preferencesProvider);
    }

    public static IsWidgetSyncAvailableUseCase newInstance(TargetPreferences preferences) {
        return new IsWidgetSyncAvailableUseCase(preferences);
    }

    @Override
    public IsWidgetSyncAvailableUseCase get() {
        // Fails with ClassCastException if the provider yields something other than
        // TargetPreferences.
        TargetPreferences preferences = (TargetPreferences) this.preferencesProvider.get();
        return newInstance(preferences);
    }
}
