/*
 * Builds ObserveEmailVerificationStepUseCase on top of ObserveInteractiveFormStepUseCase. The
 * forgot-password, reset-password and SMS step factories use the same dependency.
 */
package se.lanvifen.target.domain.use_case.haapi.steps;

import javax.inject.Provider;

public final class ObserveEmailVerificationStepUseCase_Factory implements Provider {
    private final Provider observeInteractiveFormStepUseCaseProvider;

    private ObserveEmailVerificationStepUseCase_Factory(
            Provider observeInteractiveFormStepUseCaseProvider) {
        this.observeInteractiveFormStepUseCaseProvider = observeInteractiveFormStepUseCaseProvider;
    }

    @Override
    public ObserveEmailVerificationStepUseCase get() {
        // get resolves the interactive-form use case from the provider on each call and wraps it
        // in a new email-verification use case. A value of any other type throws
        // ClassCastException at the cast.
        return newInstance((ObserveInteractiveFormStepUseCase) observeInteractiveFormStepUseCaseProvider.get());
    }

    public static ObserveEmailVerificationStepUseCase_Factory create(
            Provider observeInteractiveFormStepUseCaseProvider) {
        // Stores the provider unresolved.
        return new ObserveEmailVerificationStepUseCase_Factory(observeInteractiveFormStepUseCaseProvider);
    }

    public static ObserveEmailVerificationStepUseCase newInstance(
            ObserveInteractiveFormStepUseCase observeInteractiveFormStepUseCase) {
        return new ObserveEmailVerificationStepUseCase(observeInteractiveFormStepUseCase);
    }
}
