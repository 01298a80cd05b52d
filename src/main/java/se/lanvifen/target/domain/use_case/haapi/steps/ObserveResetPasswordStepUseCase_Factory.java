/*
 * Builds ObserveResetPasswordStepUseCase from a provider of ObserveInteractiveFormStepUseCase. The
 * email, SMS and forgot-password step factories follow the same pattern.
 */
package se.lanvifen.target.domain.use_case.haapi.steps;

import javax.inject.Provider;

public final class ObserveResetPasswordStepUseCase_Factory implements Provider {
    private final Provider observeInteractiveFormStepUseCaseProvider;

    private ObserveResetPasswordStepUseCase_Factory(
            Provider observeInteractiveFormStepUseCaseProvider) {
        this.observeInteractiveFormStepUseCaseProvider = observeInteractiveFormStepUseCaseProvider;
    }

    @Override
    public ObserveResetPasswordStepUseCase get() {
        // Each call resolves the interactive-form use case again and wraps it in a new
        // reset-password step use case. A value of the wrong type throws ClassCastException at the
        // cast.
        return newInstance((ObserveInteractiveFormStepUseCase) observeInteractiveFormStepUseCaseProvider.get());
    }

    public static ObserveResetPasswordStepUseCase_Factory create(
            Provider observeInteractiveFormStepUseCaseProvider) {
        // Stores the provider. It is not called until get.
        return new ObserveResetPasswordStepUseCase_Factory(observeInteractiveFormStepUseCaseProvider);
    }

    public static ObserveResetPasswordStepUseCase newInstance(
            ObserveInteractiveFormStepUseCase observeInteractiveFormStepUseCase) {
        return new ObserveResetPasswordStepUseCase(observeInteractiveFormStepUseCase);
    }
}
