/*
 * Builds ForgotPasswordUseCase objects from six providers. Besides the authenticator-options,
 * interactive-form, submit and repository dependencies, it adds a multi-factor-steps observer and
 * a follow-link action. create stores the providers. get fetches one value from each provider, in
 * constructor order, and hands them to newInstance, which calls the constructor. A fresh use case
 * comes out of every get call, while sharing of the dependencies is left to the providers.
 */
package se.lanvifen.target.domain.use_case.haapi.forgot_password;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.HaapiRepository;
import se.lanvifen.target.domain.use_case.haapi.ObserveMultiFactorStepsUseCase;
import se.lanvifen.target.domain.use_case.haapi.actions.FollowLinkUseCase;
import se.lanvifen.target.domain.use_case.haapi.actions.SubmitUseCase;
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveAuthenticatorOptionsUseCase;
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveInteractiveFormStepUseCase;

public final class ForgotPasswordUseCase_Factory implements Provider {
    /**
     * Each of the six fields is a raw Provider, so its value is only checked by the matching cast
     * in get.
     */
    private final Provider authenticatorOptionsProvider;

    private final Provider interactiveStepProvider;

    private final Provider observeMultiFactorStepsProvider;

    private final Provider followLinkProvider;

    private final Provider submitProvider;

    private final Provider haapiRepositoryProvider;

    /**
     * Private, so instances come only from create. The parameter order must match create and the
     * fields: all six share the raw Provider type, so swapping two arguments compiles but fails at
     * the casts in get.
     */
    private ForgotPasswordUseCase_Factory(
            Provider authenticatorOptionsProvider,
            Provider interactiveStepProvider,
            Provider observeMultiFactorStepsProvider,
            Provider followLinkProvider, Provider submitProvider,
            Provider haapiRepositoryProvider) {
        this.authenticatorOptionsProvider = authenticatorOptionsProvider;
        this.interactiveStepProvider = interactiveStepProvider;
        this.observeMultiFactorStepsProvider = observeMultiFactorStepsProvider;
        this.followLinkProvider = followLinkProvider;
        this.submitProvider = submitProvider;
        this.haapiRepositoryProvider = haapiRepositoryProvider;
    }

    @Override
    public ForgotPasswordUseCase get() {
        // Providers are queried from left to right, in the order the constructor expects. For
        // example, if followLinkProvider returned a SubmitUseCase, its cast would throw
        // ClassCastException, and submitProvider and haapiRepositoryProvider would not be called
        // at all.
        return newInstance((ObserveAuthenticatorOptionsUseCase) authenticatorOptionsProvider.get(),
                (ObserveInteractiveFormStepUseCase) interactiveStepProvider.get(),
                (ObserveMultiFactorStepsUseCase) observeMultiFactorStepsProvider.get(),
                (FollowLinkUseCase) followLinkProvider.get(), (SubmitUseCase) submitProvider.get(),
                (HaapiRepository) haapiRepositoryProvider.get());
    }

    /**
     * Stores the providers without calling them. No dependency is resolved until get runs.
     */
    public static ForgotPasswordUseCase_Factory create(
            Provider authenticatorOptionsProvider,
            Provider interactiveStepProvider,
            Provider observeMultiFactorStepsProvider,
            Provider followLinkProvider, Provider submitProvider,
            Provider haapiRepositoryProvider) {
        return new ForgotPasswordUseCase_Factory(authenticatorOptionsProvider, interactiveStepProvider, observeMultiFactorStepsProvider, followLinkProvider, submitProvider, haapiRepositoryProvider);
    }

    /**
     * Builds the use case directly from ready-made dependencies, without providers. get delegates
     * here.
     */
    public static ForgotPasswordUseCase newInstance(
            ObserveAuthenticatorOptionsUseCase authenticatorOptions,
            ObserveInteractiveFormStepUseCase interactiveStep,
            ObserveMultiFactorStepsUseCase observeMultiFactorSteps, FollowLinkUseCase followLink,
            SubmitUseCase submit, HaapiRepository haapiRepository) {
        return new ForgotPasswordUseCase(authenticatorOptions, interactiveStep, observeMultiFactorSteps, followLink, submit, haapiRepository);
    }
}
