package se.lanvifen.target.widget.core.domain.use_case;

import hh.c_2;

import se.lanvifen.target.data.local.TargetPreferences;
import se.lanvifen.target.domain.use_case.auth.IsLoggedInUseCase;

/**
 * Hilt factory; each get() builds a new IsWidgetSyncEnabledUseCase from login state and
 * preferences.
 */
public final class IsWidgetSyncEnabledUseCase_Factory implements c_2 {
    private final c_2 isLoggedInProvider;
    private final c_2 preferencesProvider;

    private IsWidgetSyncEnabledUseCase_Factory(c_2 isLoggedInProvider, c_2 preferencesProvider) {
        this.isLoggedInProvider = isLoggedInProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static IsWidgetSyncEnabledUseCase_Factory create(c_2 isLoggedInProvider, c_2 preferencesProvider) {
        return new IsWidgetSyncEnabledUseCase_Factory(isLoggedInProvider, preferencesProvider);
    }

    /**
     * Builds directly from given dependencies, bypassing the providers.
     */
    public static IsWidgetSyncEnabledUseCase newInstance(IsLoggedInUseCase isLoggedInUseCase, TargetPreferences preferences) {
        return new IsWidgetSyncEnabledUseCase(isLoggedInUseCase, preferences);
    }

    @Override
    public IsWidgetSyncEnabledUseCase get() {
        // The login use case is fetched before preferences; either provider returning the wrong
        // type fails here with ClassCastException.
        IsLoggedInUseCase isLoggedInUseCase = (IsLoggedInUseCase) this.isLoggedInProvider.get();
        TargetPreferences targetPreferences = (TargetPreferences) this.preferencesProvider.get();
        return newInstance(isLoggedInUseCase, targetPreferences);
    }
}
