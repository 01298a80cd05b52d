/*
 * Builds ObserveForgotPasswordStepUseCase from one provider of ObserveInteractiveFormStepUseCase.
 * The email, SMS and reset-password step factories have the same shape.
 */
package se.lanvifen.target.domain.use_case.haapi.steps;

import javax.inject.Provider;

public final class ObserveForgotPasswordStepUseCase_Factory implements Provider {
    private final Provider observeInteractiveFormStepUseCaseProvider;

    private ObserveForgotPasswordStepUseCase_Factory(
            Provider observeInteractiveFormStepUseCaseProvider) {
        this.observeInteractiveFormStepUseCaseProvider = observeInteractiveFormStepUseCaseProvider;
    }

    @Override
    public ObserveForgotPasswordStepUseCase get() {
        // Every get call asks the provider again and creates a new forgot-password step use case.
        // A wrongly typed provider value throws ClassCastException at the cast.
        return newInstance((ObserveInteractiveFormStepUseCase) observeInteractiveFormStepUseCaseProvider.get());
    }

    public static ObserveForgotPasswordStepUseCase_Factory create(
            Provider observeInteractiveFormStepUseCaseProvider) {
        // Keeps the provider without calling it.
        return new ObserveForgotPasswordStepUseCase_Factory(observeInteractiveFormStepUseCaseProvider);
    }

    public static ObserveForgotPasswordStepUseCase newInstance(
            ObserveInteractiveFormStepUseCase observeInteractiveFormStepUseCase) {
        return new ObserveForgotPasswordStepUseCase(observeInteractiveFormStepUseCase);
    }
}
