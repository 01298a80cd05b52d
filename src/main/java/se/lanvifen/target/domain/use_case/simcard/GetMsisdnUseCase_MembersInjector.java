/*
 * Fills the two dependency fields of an existing GetMsisdnUseCase: targetPreferences with a
 * TargetPreferences and observeSimCardsUseCase with an ObserveSimCardsUseCase. injectMembers draws
 * one value from each stored provider and passes it to the matching static setter. The factory
 * calls the same setters directly.
 */
package se.lanvifen.target.domain.use_case.simcard;

import dagger.MembersInjector;

import se.lanvifen.target.data.local.TargetPreferences;

import javax.inject.Provider;

public final class GetMsisdnUseCase_MembersInjector implements MembersInjector<GetMsisdnUseCase> {
    private final Provider<TargetPreferences> targetPreferencesProvider;

    private final Provider<ObserveSimCardsUseCase> observeSimCardsUseCaseProvider;

    public GetMsisdnUseCase_MembersInjector(
            Provider<TargetPreferences> targetPreferencesProvider,
            Provider<ObserveSimCardsUseCase> observeSimCardsUseCaseProvider) {
        this.targetPreferencesProvider = targetPreferencesProvider;
        this.observeSimCardsUseCaseProvider = observeSimCardsUseCaseProvider;
    }

    public static MembersInjector<GetMsisdnUseCase> create(
            Provider<TargetPreferences> targetPreferencesProvider,
            Provider<ObserveSimCardsUseCase> observeSimCardsUseCaseProvider) {
        return new GetMsisdnUseCase_MembersInjector(targetPreferencesProvider, observeSimCardsUseCaseProvider);
    }

    @Override
    public void injectMembers(GetMsisdnUseCase instance) {
        // Preferences come first, then the sim card use case, the same order the factory uses. If
        // the first provider throws, this call sets neither field; if the second throws, only
        // targetPreferences has been replaced.
        injectTargetPreferences(instance, targetPreferencesProvider.get());
        injectObserveSimCardsUseCase(instance, observeSimCardsUseCaseProvider.get());
    }

    public static void injectObserveSimCardsUseCase(GetMsisdnUseCase instance,
                                                    ObserveSimCardsUseCase observeSimCardsUseCase) {
        instance.observeSimCardsUseCase = observeSimCardsUseCase;
    }

    public static void injectTargetPreferences(GetMsisdnUseCase instance,
                                               TargetPreferences targetPreferences) {
        instance.targetPreferences = targetPreferences;
    }
}
