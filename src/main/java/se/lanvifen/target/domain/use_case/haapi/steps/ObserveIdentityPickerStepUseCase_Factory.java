/*
 * Builds ObserveIdentityPickerStepUseCase from a provider of
 * ObserveAuthenticatorSelectorStepUseCase. The authenticator-options factory depends on that same
 * selector-step use case.
 */
package se.lanvifen.target.domain.use_case.haapi.steps;

import javax.inject.Provider;

public final class ObserveIdentityPickerStepUseCase_Factory implements Provider {
    private final Provider observeAuthenticatorSelectorStepProvider;

    private ObserveIdentityPickerStepUseCase_Factory(
            Provider observeAuthenticatorSelectorStepProvider) {
        this.observeAuthenticatorSelectorStepProvider = observeAuthenticatorSelectorStepProvider;
    }

    @Override
    public ObserveIdentityPickerStepUseCase get() {
        // Resolves the selector-step provider on each call and passes the value to newInstance, so
        // each call yields a new identity-picker use case. A value of the wrong type throws
        // ClassCastException.
        return newInstance((ObserveAuthenticatorSelectorStepUseCase) observeAuthenticatorSelectorStepProvider.get());
    }

    public static ObserveIdentityPickerStepUseCase_Factory create(
            Provider observeAuthenticatorSelectorStepProvider) {
        // Only stores the provider. Resolution waits for get.
        return new ObserveIdentityPickerStepUseCase_Factory(observeAuthenticatorSelectorStepProvider);
    }

    public static ObserveIdentityPickerStepUseCase newInstance(
            ObserveAuthenticatorSelectorStepUseCase observeAuthenticatorSelectorStep) {
        return new ObserveIdentityPickerStepUseCase(observeAuthenticatorSelectorStep);
    }
}
