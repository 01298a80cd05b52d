package se.lanvifen.target.domain.use_case.haapi.forgot_password;

import hh.c_2;

import se.lanvifen.target.data.repository.HaapiRepository;
import se.lanvifen.target.domain.use_case.haapi.ObserveMultiFactorStepsUseCase;
import se.lanvifen.target.domain.use_case.haapi.actions.FollowLinkUseCase;
import se.lanvifen.target.domain.use_case.haapi.actions.SubmitUseCase;
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveAuthenticatorOptionsUseCase;
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveInteractiveFormStepUseCase;

/**
 * Builds a new ForgotPasswordUseCase from six providers on every get() call. Nothing is cached
 * between calls.
 */
public final class ForgotPasswordUseCase_Factory implements c_2 {
    private final c_2 authenticatorOptionsProvider;

    private final c_2 interactiveStepProvider;

    private final c_2 observeMultiFactorStepsProvider;

    private final c_2 followLinkProvider;

    private final c_2 submitProvider;

    private final c_2 haapiRepositoryProvider;

    /**
     * Private, so instances come only from create. No argument is null-checked, so a null provider
     * fails only when get() runs.
     */
    private ForgotPasswordUseCase_Factory(
            c_2 authenticatorOptionsProvider,
            c_2 interactiveStepProvider,
            c_2 observeMultiFactorStepsProvider,
            c_2 followLinkProvider, c_2 submitProvider,
            c_2 haapiRepositoryProvider) {
        this.authenticatorOptionsProvider = authenticatorOptionsProvider;
        this.interactiveStepProvider = interactiveStepProvider;
        this.observeMultiFactorStepsProvider = observeMultiFactorStepsProvider;
        this.followLinkProvider = followLinkProvider;
        this.submitProvider = submitProvider;
        this.haapiRepositoryProvider = haapiRepositoryProvider;
    }

    @Override
    public ForgotPasswordUseCase get() {
        // The cast order must match the field order. A provider holding the wrong type throws
        // ClassCastException here.
        return newInstance((ObserveAuthenticatorOptionsUseCase) authenticatorOptionsProvider.get(),
                (ObserveInteractiveFormStepUseCase) interactiveStepProvider.get(),
                (ObserveMultiFactorStepsUseCase) observeMultiFactorStepsProvider.get(),
                (FollowLinkUseCase) followLinkProvider.get(), (SubmitUseCase) submitProvider.get(),
                (HaapiRepository) haapiRepositoryProvider.get());
    }

    /**
     * All six parameters share one type, so passing them in the wrong order still compiles. The
     * mistake surfaces only as a ClassCastException in get().
     */
    public static ForgotPasswordUseCase_Factory create(
            c_2 authenticatorOptionsProvider,
            c_2 interactiveStepProvider,
            c_2 observeMultiFactorStepsProvider,
            c_2 followLinkProvider, c_2 submitProvider,
            c_2 haapiRepositoryProvider) {
        return new ForgotPasswordUseCase_Factory(authenticatorOptionsProvider, interactiveStepProvider, observeMultiFactorStepsProvider, followLinkProvider, submitProvider, haapiRepositoryProvider);
    }

    /**
     * Builds the use case from dependencies the caller already has, without using any provider.
     */
    public static ForgotPasswordUseCase newInstance(
            ObserveAuthenticatorOptionsUseCase authenticatorOptions,
            ObserveInteractiveFormStepUseCase interactiveStep,
            ObserveMultiFactorStepsUseCase observeMultiFactorSteps, FollowLinkUseCase followLink,
            SubmitUseCase submit, HaapiRepository haapiRepository) {
        return new ForgotPasswordUseCase(authenticatorOptions, interactiveStep, observeMultiFactorSteps, followLink, submit, haapiRepository);
    }
}
