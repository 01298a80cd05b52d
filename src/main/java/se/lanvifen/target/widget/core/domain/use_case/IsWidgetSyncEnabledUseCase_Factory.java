/*
 * Builds IsWidgetSyncEnabledUseCase instances from two javax.inject Providers, one for
 * IsLoggedInUseCase and one for TargetPreferences. create stores them. Each get call asks both
 * providers and passes the results, in constructor order, to newInstance, which can also be called
 * on its own.
 */
package se.lanvifen.target.widget.core.domain.use_case;

import javax.inject.Provider;

import se.lanvifen.target.data.local.TargetPreferences;
import se.lanvifen.target.domain.use_case.auth.IsLoggedInUseCase;

public final class IsWidgetSyncEnabledUseCase_Factory implements Provider {
    private final Provider isLoggedInProvider;
    private final Provider preferencesProvider;

    private IsWidgetSyncEnabledUseCase_Factory(Provider isLoggedInProvider, Provider preferencesProvider) {
        this.isLoggedInProvider = isLoggedInProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static IsWidgetSyncEnabledUseCase_Factory create(Provider isLoggedInProvider, Provider preferencesProvider) {
        return new IsWidgetSyncEnabledUseCase_Factory(isLoggedInProvider, preferencesProvider);
    }

    public static IsWidgetSyncEnabledUseCase newInstance(IsLoggedInUseCase isLoggedInUseCase, TargetPreferences preferences) {
        return new IsWidgetSyncEnabledUseCase(isLoggedInUseCase, preferences);
    }

    @Override
    public IsWidgetSyncEnabledUseCase get() {
        // Both casts guard raw providers and throw ClassCastException on a wrong type. Since get
        // calls the providers every time, whether use cases share the login check or preferences
        // depends on those providers.
        IsLoggedInUseCase isLoggedInUseCase = (IsLoggedInUseCase) this.isLoggedInProvider.get();
        TargetPreferences targetPreferences = (TargetPreferences) this.preferencesProvider.get();
        return newInstance(isLoggedInUseCase, targetPreferences);
    }
}
