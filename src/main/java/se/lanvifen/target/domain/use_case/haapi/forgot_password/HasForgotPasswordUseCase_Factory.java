package se.lanvifen.target.domain.use_case.haapi.forgot_password;

import hh.c_2;

import se.lanvifen.target.data.repository.HaapiRepository;
import se.lanvifen.target.domain.use_case.haapi.actions.SubmitUseCase;
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveAuthenticatorOptionsUseCase;
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveInteractiveFormStepUseCase;

/**
 * Builds a new HasForgotPasswordUseCase on every get() call and caches nothing between calls.
 */
public final class HasForgotPasswordUseCase_Factory implements c_2 {
    private final c_2 authenticatorOptionsProvider;

    private final c_2 interactiveStepProvider;

    private final c_2 submitProvider;

    private final c_2 haapiRepositoryProvider;

    /**
     * Private, so instances come only from create. No argument is null-checked.
     */
    private HasForgotPasswordUseCase_Factory(
            c_2 authenticatorOptionsProvider,
            c_2 interactiveStepProvider,
            c_2 submitProvider, c_2 haapiRepositoryProvider) {
        this.authenticatorOptionsProvider = authenticatorOptionsProvider;
        this.interactiveStepProvider = interactiveStepProvider;
        this.submitProvider = submitProvider;
        this.haapiRepositoryProvider = haapiRepositoryProvider;
    }

    @Override
    public HasForgotPasswordUseCase get() {
        // Dependencies are fetched on every call. A provider returning the wrong type throws
        // ClassCastException here rather than in create.
        return newInstance((ObserveAuthenticatorOptionsUseCase) authenticatorOptionsProvider.get(),
                (ObserveInteractiveFormStepUseCase) interactiveStepProvider.get(),
                (SubmitUseCase) submitProvider.get(), (HaapiRepository) haapiRepositoryProvider.get());
    }

    /**
     * The four parameters share one type, so an argument-order mistake compiles and fails only at
     * get().
     */
    public static HasForgotPasswordUseCase_Factory create(
            c_2 authenticatorOptionsProvider,
            c_2 interactiveStepProvider,
            c_2 submitProvider, c_2 haapiRepositoryProvider) {
        return new HasForgotPasswordUseCase_Factory(authenticatorOptionsProvider, interactiveStepProvider, submitProvider, haapiRepositoryProvider);
    }

    public static HasForgotPasswordUseCase newInstance(
            ObserveAuthenticatorOptionsUseCase authenticatorOptions,
            ObserveInteractiveFormStepUseCase interactiveStep, SubmitUseCase submit,
            HaapiRepository haapiRepository) {
        return new HasForgotPasswordUseCase(authenticatorOptions, interactiveStep, submit, haapiRepository);
    }
}
