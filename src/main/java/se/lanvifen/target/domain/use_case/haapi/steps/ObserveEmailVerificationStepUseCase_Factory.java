package se.lanvifen.target.domain.use_case.haapi.steps;

import hh.c_2;

/**
 * Builds a new ObserveEmailVerificationStepUseCase on every get() call, wrapping the
 * interactive-form step use case.
 */
public final class ObserveEmailVerificationStepUseCase_Factory implements c_2 {
    private final c_2 observeInteractiveFormStepUseCaseProvider;

    private ObserveEmailVerificationStepUseCase_Factory(
            c_2 observeInteractiveFormStepUseCaseProvider) {
        this.observeInteractiveFormStepUseCaseProvider = observeInteractiveFormStepUseCaseProvider;
    }

    @Override
    public ObserveEmailVerificationStepUseCase get() {
        // The provider is queried again on every call. If it returns a different type, the cast
        // throws ClassCastException.
        return newInstance((ObserveInteractiveFormStepUseCase) observeInteractiveFormStepUseCaseProvider.get());
    }

    public static ObserveEmailVerificationStepUseCase_Factory create(
            c_2 observeInteractiveFormStepUseCaseProvider) {
        return new ObserveEmailVerificationStepUseCase_Factory(observeInteractiveFormStepUseCaseProvider);
    }

    public static ObserveEmailVerificationStepUseCase newInstance(
            ObserveInteractiveFormStepUseCase observeInteractiveFormStepUseCase) {
        return new ObserveEmailVerificationStepUseCase(observeInteractiveFormStepUseCase);
    }
}
