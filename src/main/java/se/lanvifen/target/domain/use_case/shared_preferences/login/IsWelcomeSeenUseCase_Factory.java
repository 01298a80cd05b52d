/*
 * Builds IsWelcomeSeenUseCase objects from an Android Context and a TargetPreferences. The factory
 * from create stores a provider for each, and get resolves both on every call and passes them to
 * newInstance.
 */
package se.lanvifen.target.domain.use_case.shared_preferences.login;

import android.content.Context;

import javax.inject.Provider;

import se.lanvifen.target.data.local.TargetPreferences;

public final class IsWelcomeSeenUseCase_Factory implements Provider {

    private final Provider contextProvider;
    private final Provider targetPreferencesProvider;

    private IsWelcomeSeenUseCase_Factory(Provider contextProvider, Provider targetPreferencesProvider) {
        this.contextProvider = contextProvider;
        this.targetPreferencesProvider = targetPreferencesProvider;
    }

    /**
     * The context provider must come first. Since both are raw Provider, reversing them still
     * compiles, but get then fails when it casts to Context.
     */
    public static IsWelcomeSeenUseCase_Factory create(Provider context, Provider targetPreferences) {
        return new IsWelcomeSeenUseCase_Factory(context, targetPreferences);
    }

    public static IsWelcomeSeenUseCase newInstance(Context context, TargetPreferences targetPreferences) {
        return new IsWelcomeSeenUseCase(context, targetPreferences);
    }

    @Override
    public IsWelcomeSeenUseCase get() {
        return newInstance((Context) contextProvider.get(), (TargetPreferences) targetPreferencesProvider.get());
    }
}
