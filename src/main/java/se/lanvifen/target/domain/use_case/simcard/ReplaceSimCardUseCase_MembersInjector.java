/*
 * Sets the repository and targetPreferences fields of a ReplaceSimCardUseCase that already exists,
 * through Dagger's MembersInjector contract. create captures two providers. Each injectMembers
 * call asks each provider for a value and passes it to the matching static setter. Callers that
 * already hold the values can call the setters directly.
 */
package se.lanvifen.target.domain.use_case.simcard;

import javax.inject.Provider;

import se.lanvifen.target.data.local.TargetPreferences;
import se.lanvifen.target.data.repository.SimCardRepository;

import dagger.MembersInjector;

public final class ReplaceSimCardUseCase_MembersInjector implements MembersInjector {
    private final Provider repositoryProvider;
    private final Provider targetPreferencesProvider;

    /**
     * Private, so create is the only way to build one; the argument order fixes which provider
     * feeds which field.
     */
    private ReplaceSimCardUseCase_MembersInjector(Provider repositoryProvider, Provider targetPreferencesProvider) {
        this.repositoryProvider = repositoryProvider;
        this.targetPreferencesProvider = targetPreferencesProvider;
    }

    public static MembersInjector create(Provider provider, Provider provider2) {
        return new ReplaceSimCardUseCase_MembersInjector(provider, provider2);
    }

    /**
     * Assigns the field directly and does no null check, so a null repository is stored as given.
     */
    public static void injectRepository(ReplaceSimCardUseCase replaceSimCardUseCase, SimCardRepository simCardRepository) {
        replaceSimCardUseCase.repository = simCardRepository;
    }

    public static void injectTargetPreferences(ReplaceSimCardUseCase replaceSimCardUseCase, TargetPreferences targetPreferences) {
        replaceSimCardUseCase.targetPreferences = targetPreferences;
    }

    public void injectMembers(Object instance) {
        // This is the untyped MembersInjector entry point. It casts its argument, so passing
        // anything other than a ReplaceSimCardUseCase throws ClassCastException.
        injectMembers((ReplaceSimCardUseCase) instance);
    }

    public void injectMembers(ReplaceSimCardUseCase instance) {
        // The repository is injected before the preferences, and each provider's get() runs
        // exactly once per injection.
        injectRepository(instance, (SimCardRepository) this.repositoryProvider.get());
        injectTargetPreferences(instance, (TargetPreferences) this.targetPreferencesProvider.get());
    }
}
