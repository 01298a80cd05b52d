/*
 * Builds SetWidgetSyncLastUpdatedUseCase instances from a javax.inject Provider of
 * TargetPreferences. create stores the provider. get asks it for preferences on every call and
 * passes them to newInstance, which calls the constructor directly.
 */
package se.lanvifen.target.widget.core.domain.use_case;

import javax.inject.Provider;

import se.lanvifen.target.data.local.TargetPreferences;

public final class SetWidgetSyncLastUpdatedUseCase_Factory implements Provider {
    private final Provider preferencesProvider;

    private SetWidgetSyncLastUpdatedUseCase_Factory(Provider preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static SetWidgetSyncLastUpdatedUseCase_Factory create(Provider preferencesProvider) {
        return new SetWidgetSyncLastUpdatedUseCase_Factory(preferencesProvider);
    }

    public static SetWidgetSyncLastUpdatedUseCase newInstance(TargetPreferences preferences) {
        return new SetWidgetSyncLastUpdatedUseCase(preferences);
    }

    @Override
    public SetWidgetSyncLastUpdatedUseCase get() {
        // The raw provider is checked only by this cast, which throws ClassCastException if the
        // provider returns anything other than TargetPreferences.
        TargetPreferences preferences = (TargetPreferences) this.preferencesProvider.get();
        return newInstance(preferences);
    }
}
