/*
 * Builds GetMsisdnUseCase objects for Dagger from two providers, one for TargetPreferences and one
 * for ObserveSimCardsUseCase. get() constructs a bare use case and then sets both fields through
 * the static setters of GetMsisdnUseCase_MembersInjector. The result therefore carries both
 * dependencies before it is returned.
 */
package se.lanvifen.target.domain.use_case.simcard;

import dagger.internal.Factory;

import se.lanvifen.target.data.local.TargetPreferences;

import javax.inject.Provider;

public final class GetMsisdnUseCase_Factory implements Factory<GetMsisdnUseCase> {
    private final Provider<TargetPreferences> targetPreferencesProvider;

    private final Provider<ObserveSimCardsUseCase> observeSimCardsUseCaseProvider;

    public GetMsisdnUseCase_Factory(
            Provider<TargetPreferences> targetPreferencesProvider,
            Provider<ObserveSimCardsUseCase> observeSimCardsUseCaseProvider) {
        this.targetPreferencesProvider = targetPreferencesProvider;
        this.observeSimCardsUseCaseProvider = observeSimCardsUseCaseProvider;
    }

    @Override
    public GetMsisdnUseCase get() {
        GetMsisdnUseCase instance = newInstance();
        // Preferences are set first and the sim card use case second. The two writes touch
        // separate fields, so each get() makes two provider calls and returns a new
        // GetMsisdnUseCase.
        GetMsisdnUseCase_MembersInjector.injectTargetPreferences(instance,
                targetPreferencesProvider.get());
        GetMsisdnUseCase_MembersInjector.injectObserveSimCardsUseCase(instance,
                observeSimCardsUseCaseProvider.get());
        return instance;
    }

    public static GetMsisdnUseCase_Factory create(
            Provider<TargetPreferences> targetPreferencesProvider,
            Provider<ObserveSimCardsUseCase> observeSimCardsUseCaseProvider) {
        return new GetMsisdnUseCase_Factory(targetPreferencesProvider, observeSimCardsUseCaseProvider);
    }

    public static GetMsisdnUseCase newInstance() {
        return new GetMsisdnUseCase();
    }
}
