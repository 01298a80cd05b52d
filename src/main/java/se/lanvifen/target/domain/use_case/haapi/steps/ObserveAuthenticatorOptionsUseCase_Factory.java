/*
 * Builds ObserveAuthenticatorOptionsUseCase objects from a single provider of
 * ObserveAuthenticatorSelectorStepUseCase. ObserveIdentityPickerStepUseCase is built on the same
 * dependency.
 */
package se.lanvifen.target.domain.use_case.haapi.steps;

import javax.inject.Provider;

public final class ObserveAuthenticatorOptionsUseCase_Factory implements Provider {
    private final Provider observeAuthenticatorSelectorStepUseCaseProvider;

    private ObserveAuthenticatorOptionsUseCase_Factory(
            Provider observeAuthenticatorSelectorStepUseCaseProvider) {
        this.observeAuthenticatorSelectorStepUseCaseProvider = observeAuthenticatorSelectorStepUseCaseProvider;
    }

    @Override
    public ObserveAuthenticatorOptionsUseCase get() {
        // Each call resolves the provider again and wraps the result in a new use case. A value of
        // another type makes the cast throw ClassCastException.
        return newInstance((ObserveAuthenticatorSelectorStepUseCase) observeAuthenticatorSelectorStepUseCaseProvider.get());
    }

    /**
     * Only stores the provider. Nothing is resolved until get.
     */
    public static ObserveAuthenticatorOptionsUseCase_Factory create(
            Provider observeAuthenticatorSelectorStepUseCaseProvider) {
        return new ObserveAuthenticatorOptionsUseCase_Factory(observeAuthenticatorSelectorStepUseCaseProvider);
    }

    public static ObserveAuthenticatorOptionsUseCase newInstance(
            ObserveAuthenticatorSelectorStepUseCase observeAuthenticatorSelectorStepUseCase) {
        return new ObserveAuthenticatorOptionsUseCase(observeAuthenticatorSelectorStepUseCase);
    }
}
