package se.lanvifen.target.domain.use_case.haapi.steps;

import hh.c_2;

/**
 * Builds a new ObserveAuthenticatorOptionsUseCase on every get() call from a single selector-step
 * provider.
 */
public final class ObserveAuthenticatorOptionsUseCase_Factory implements c_2 {
    private final c_2 observeAuthenticatorSelectorStepUseCaseProvider;

    private ObserveAuthenticatorOptionsUseCase_Factory(
            c_2 observeAuthenticatorSelectorStepUseCaseProvider) {
        this.observeAuthenticatorSelectorStepUseCaseProvider = observeAuthenticatorSelectorStepUseCaseProvider;
    }

    @Override
    public ObserveAuthenticatorOptionsUseCase get() {
        // The provider is queried again on every call. If it returns a different type, the cast
        // throws ClassCastException.
        return newInstance((ObserveAuthenticatorSelectorStepUseCase) observeAuthenticatorSelectorStepUseCaseProvider.get());
    }

    public static ObserveAuthenticatorOptionsUseCase_Factory create(
            c_2 observeAuthenticatorSelectorStepUseCaseProvider) {
        return new ObserveAuthenticatorOptionsUseCase_Factory(observeAuthenticatorSelectorStepUseCaseProvider);
    }

    public static ObserveAuthenticatorOptionsUseCase newInstance(
            ObserveAuthenticatorSelectorStepUseCase observeAuthenticatorSelectorStepUseCase) {
        return new ObserveAuthenticatorOptionsUseCase(observeAuthenticatorSelectorStepUseCase);
    }
}
