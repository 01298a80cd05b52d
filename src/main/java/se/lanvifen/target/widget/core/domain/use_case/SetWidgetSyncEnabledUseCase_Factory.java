/*
 * Builds SetWidgetSyncEnabledUseCase instances from a javax.inject Provider of TargetPreferences.
 * create stores the provider. get asks it for preferences on every call and passes them to
 * newInstance, which calls the constructor directly.
 */
package se.lanvifen.target.widget.core.domain.use_case;

import javax.inject.Provider;

import se.lanvifen.target.data.local.TargetPreferences;

public final class SetWidgetSyncEnabledUseCase_Factory implements Provider {
    private final Provider preferencesProvider;

    private SetWidgetSyncEnabledUseCase_Factory(Provider preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static SetWidgetSyncEnabledUseCase_Factory create(Provider preferencesProvider) {
        return new SetWidgetSyncEnabledUseCase_Factory(preferencesProvider);
    }

    public static SetWidgetSyncEnabledUseCase newInstance(TargetPreferences preferences) {
        return new SetWidgetSyncEnabledUseCase(preferences);
    }

    @Override
    public SetWidgetSyncEnabledUseCase get() {
        // The raw provider is checked only by this cast, which throws ClassCastException if the
        // provider returns anything other than TargetPreferences.
        TargetPreferences preferences = (TargetPreferences) this.preferencesProvider.get();
        return newInstance(preferences);
    }
}
