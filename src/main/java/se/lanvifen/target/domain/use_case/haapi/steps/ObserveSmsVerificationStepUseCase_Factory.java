package se.lanvifen.target.domain.use_case.haapi.steps;

import hh.c_2;

/**
 * Builds a new ObserveSmsVerificationStepUseCase on every get() call, wrapping the
 * interactive-form step use case.
 */
public final class ObserveSmsVerificationStepUseCase_Factory implements c_2 {
    private final c_2 observeInteractiveFormStepUseCaseProvider;

    private ObserveSmsVerificationStepUseCase_Factory(
            c_2 observeInteractiveFormStepUseCaseProvider) {
        this.observeInteractiveFormStepUseCaseProvider = observeInteractiveFormStepUseCaseProvider;
    }

    @Override
    public ObserveSmsVerificationStepUseCase get() {
        // The provider is queried again on every call. If it returns a different type, the cast
        // throws ClassCastException.
        return newInstance((ObserveInteractiveFormStepUseCase) observeInteractiveFormStepUseCaseProvider.get());
    }

    public static ObserveSmsVerificationStepUseCase_Factory create(
            c_2 observeInteractiveFormStepUseCaseProvider) {
        return new ObserveSmsVerificationStepUseCase_Factory(observeInteractiveFormStepUseCaseProvider);
    }

    public static ObserveSmsVerificationStepUseCase newInstance(
            ObserveInteractiveFormStepUseCase observeInteractiveFormStepUseCase) {
        return new ObserveSmsVerificationStepUseCase(observeInteractiveFormStepUseCase);
    }
}
