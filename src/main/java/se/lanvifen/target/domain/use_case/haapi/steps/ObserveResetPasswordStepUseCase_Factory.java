package se.lanvifen.target.domain.use_case.haapi.steps;

import hh.c_2;

/**
 * Builds a new ObserveResetPasswordStepUseCase on every get() call, wrapping the interactive-form
 * step use case.
 */
public final class ObserveResetPasswordStepUseCase_Factory implements c_2 {
    private final c_2 observeInteractiveFormStepUseCaseProvider;

    private ObserveResetPasswordStepUseCase_Factory(
            c_2 observeInteractiveFormStepUseCaseProvider) {
        this.observeInteractiveFormStepUseCaseProvider = observeInteractiveFormStepUseCaseProvider;
    }

    @Override
    public ObserveResetPasswordStepUseCase get() {
        // The provider is queried again on every call. If it returns a different type, the cast
        // throws ClassCastException.
        return newInstance((ObserveInteractiveFormStepUseCase) observeInteractiveFormStepUseCaseProvider.get());
    }

    public static ObserveResetPasswordStepUseCase_Factory create(
            c_2 observeInteractiveFormStepUseCaseProvider) {
        return new ObserveResetPasswordStepUseCase_Factory(observeInteractiveFormStepUseCaseProvider);
    }

    public static ObserveResetPasswordStepUseCase newInstance(
            ObserveInteractiveFormStepUseCase observeInteractiveFormStepUseCase) {
        return new ObserveResetPasswordStepUseCase(observeInteractiveFormStepUseCase);
    }
}
