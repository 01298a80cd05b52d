/*
 * Builds WelcomeViewModel instances from two javax.inject Providers, one supplying the use case
 * that reads whether the welcome was seen and one supplying the use case that updates it. create
 * stores both providers. Each get call asks the providers again and passes the results to
 * newInstance, which calls the constructor directly and can also be used on its own.
 */
package se.lanvifen.target.presentation.welcome;

import javax.inject.Provider;

import se.lanvifen.target.domain.use_case.shared_preferences.login.IsWelcomeSeenUseCase;
import se.lanvifen.target.domain.use_case.shared_preferences.login.UpdateIsWelcomeSeenUseCase;

public final class WelcomeViewModel_Factory implements Provider {
    private final Provider isWelcomeSeenUseCaseProvider;
    private final Provider updateIsWelcomeSeenUseCaseProvider;

    private WelcomeViewModel_Factory(Provider isWelcomeSeenUseCaseProvider, Provider updateIsWelcomeSeenUseCaseProvider) {
        this.isWelcomeSeenUseCaseProvider = isWelcomeSeenUseCaseProvider;
        this.updateIsWelcomeSeenUseCaseProvider = updateIsWelcomeSeenUseCaseProvider;
    }

    public static WelcomeViewModel_Factory create(Provider isWelcomeSeenUseCaseProvider, Provider updateIsWelcomeSeenUseCaseProvider) {
        return new WelcomeViewModel_Factory(isWelcomeSeenUseCaseProvider, updateIsWelcomeSeenUseCaseProvider);
    }

    public static WelcomeViewModel newInstance(IsWelcomeSeenUseCase isWelcomeSeenUseCase, UpdateIsWelcomeSeenUseCase updateIsWelcomeSeenUseCase) {
        return new WelcomeViewModel(isWelcomeSeenUseCase, updateIsWelcomeSeenUseCase);
    }

    @Override
    public WelcomeViewModel get() {
        // Java evaluates the arguments from left to right, so the read use case is fetched before
        // the update use case. Either cast throws ClassCastException if its raw provider returns a
        // different type.
        return newInstance((IsWelcomeSeenUseCase) this.isWelcomeSeenUseCaseProvider.get(),
                (UpdateIsWelcomeSeenUseCase) this.updateIsWelcomeSeenUseCaseProvider.get());
    }
}
