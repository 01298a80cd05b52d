/*
 * Builds ObserveSmsVerificationStepUseCase on top of ObserveInteractiveFormStepUseCase. The
 * email-verification, forgot-password and reset-password step factories share that dependency.
 */
package se.lanvifen.target.domain.use_case.haapi.steps;

import javax.inject.Provider;

public final class ObserveSmsVerificationStepUseCase_Factory implements Provider {
    private final Provider observeInteractiveFormStepUseCaseProvider;

    private ObserveSmsVerificationStepUseCase_Factory(
            Provider observeInteractiveFormStepUseCaseProvider) {
        this.observeInteractiveFormStepUseCaseProvider = observeInteractiveFormStepUseCaseProvider;
    }

    @Override
    public ObserveSmsVerificationStepUseCase get() {
        // get resolves the interactive-form use case from the provider on every call and wraps it
        // in a new SMS-verification use case. A value of any other type throws ClassCastException.
        return newInstance((ObserveInteractiveFormStepUseCase) observeInteractiveFormStepUseCaseProvider.get());
    }

    public static ObserveSmsVerificationStepUseCase_Factory create(
            Provider observeInteractiveFormStepUseCaseProvider) {
        // Keeps the provider without resolving it.
        return new ObserveSmsVerificationStepUseCase_Factory(observeInteractiveFormStepUseCaseProvider);
    }

    public static ObserveSmsVerificationStepUseCase newInstance(
            ObserveInteractiveFormStepUseCase observeInteractiveFormStepUseCase) {
        return new ObserveSmsVerificationStepUseCase(observeInteractiveFormStepUseCase);
    }
}
