/*
 * Produces UpdateIsWelcomeSeenUseCase objects for injection, each made from a Context and a
 * TargetPreferences that get pulls from the two providers given to create and forwards to
 * newInstance.
 */
package se.lanvifen.target.domain.use_case.shared_preferences.login;

import android.content.Context;

import javax.inject.Provider;

import se.lanvifen.target.data.local.TargetPreferences;

public final class UpdateIsWelcomeSeenUseCase_Factory implements Provider {

    private final Provider contextProvider;
    private final Provider targetPreferencesProvider;

    private UpdateIsWelcomeSeenUseCase_Factory(Provider contextProvider, Provider targetPreferencesProvider) {
        this.contextProvider = contextProvider;
        this.targetPreferencesProvider = targetPreferencesProvider;
    }

    public static UpdateIsWelcomeSeenUseCase_Factory create(Provider context, Provider targetPreferences) {
        return new UpdateIsWelcomeSeenUseCase_Factory(context, targetPreferences);
    }

    /**
     * Callers that already have both dependencies can build the use case here without going
     * through a factory.
     */
    public static UpdateIsWelcomeSeenUseCase newInstance(Context context, TargetPreferences targetPreferences) {
        return new UpdateIsWelcomeSeenUseCase(context, targetPreferences);
    }

    @Override
    public UpdateIsWelcomeSeenUseCase get() {
        // Both providers are queried on every call, context first, and a new use case is returned
        // each time.
        return newInstance((Context) contextProvider.get(), (TargetPreferences) targetPreferencesProvider.get());
    }
}
