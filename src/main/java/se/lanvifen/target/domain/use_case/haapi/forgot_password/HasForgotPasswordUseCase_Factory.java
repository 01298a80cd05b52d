/*
 * Builds HasForgotPasswordUseCase objects from providers for authenticator options, interactive
 * form steps, submit and the repository. create only stores the providers. Each get call resolves
 * all four providers and passes the values to newInstance, so every call gives a new use case.
 * Whether the dependencies are shared depends on the providers.
 */
package se.lanvifen.target.domain.use_case.haapi.forgot_password;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.HaapiRepository;
import se.lanvifen.target.domain.use_case.haapi.actions.SubmitUseCase;
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveAuthenticatorOptionsUseCase;
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveInteractiveFormStepUseCase;

public final class HasForgotPasswordUseCase_Factory implements Provider {
    /**
     * A raw Provider field, so its value's type is only checked by the cast in get.
     */
    private final Provider authenticatorOptionsProvider;

    private final Provider interactiveStepProvider;

    private final Provider submitProvider;

    private final Provider haapiRepositoryProvider;

    /**
     * Private, so create is the sole entry point. The fields are assigned as given, with no null
     * check.
     */
    private HasForgotPasswordUseCase_Factory(
            Provider authenticatorOptionsProvider,
            Provider interactiveStepProvider,
            Provider submitProvider, Provider haapiRepositoryProvider) {
        this.authenticatorOptionsProvider = authenticatorOptionsProvider;
        this.interactiveStepProvider = interactiveStepProvider;
        this.submitProvider = submitProvider;
        this.haapiRepositoryProvider = haapiRepositoryProvider;
    }

    @Override
    public HasForgotPasswordUseCase get() {
        // Providers are called in argument order. A wrongly typed value throws ClassCastException
        // at its cast, before the later providers are asked.
        return newInstance((ObserveAuthenticatorOptionsUseCase) authenticatorOptionsProvider.get(),
                (ObserveInteractiveFormStepUseCase) interactiveStepProvider.get(),
                (SubmitUseCase) submitProvider.get(), (HaapiRepository) haapiRepositoryProvider.get());
    }

    public static HasForgotPasswordUseCase_Factory create(
            Provider authenticatorOptionsProvider,
            Provider interactiveStepProvider,
            Provider submitProvider, Provider haapiRepositoryProvider) {
        return new HasForgotPasswordUseCase_Factory(authenticatorOptionsProvider, interactiveStepProvider, submitProvider, haapiRepositoryProvider);
    }

    /**
     * Builds the use case directly for callers that already hold the four dependencies.
     */
    public static HasForgotPasswordUseCase newInstance(
            ObserveAuthenticatorOptionsUseCase authenticatorOptions,
            ObserveInteractiveFormStepUseCase interactiveStep, SubmitUseCase submit,
            HaapiRepository haapiRepository) {
        return new HasForgotPasswordUseCase(authenticatorOptions, interactiveStep, submit, haapiRepository);
    }
}
