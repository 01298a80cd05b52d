/*
 * Builds LoginAsFirmatecknareWithSkipBankIdUseCase objects. It takes the same four dependency
 * kinds as the BankId variant, in the same order. create keeps the four providers. Each get call
 * asks every provider for a value and hands the results to newInstance, so every call produces a
 * separate use case instance. Whether the dependencies inside those instances are shared is
 * decided by the providers, not here.
 */
package se.lanvifen.target.domain.use_case.haapi.authenticator.firmatecknare;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.HaapiRepository;
import se.lanvifen.target.domain.use_case.haapi.actions.SubmitUseCase;
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveAuthenticatorOptionsUseCase;
import se.lanvifen.target.domain.use_case.haapi.steps.ObserveInteractiveFormStepUseCase;

public final class LoginAsFirmatecknareWithSkipBankIdUseCase_Factory implements Provider {
    /**
     * Raw Provider fields carry no element type. The only check on their values is the cast made
     * in get.
     */
    private final Provider authenticatorOptionsProvider;

    private final Provider interactiveFormStepProvider;

    private final Provider submitProvider;

    private final Provider haapiRepositoryProvider;

    /**
     * Reachable only through create. The providers are kept as passed, and null is not rejected
     * here.
     */
    private LoginAsFirmatecknareWithSkipBankIdUseCase_Factory(
            Provider authenticatorOptionsProvider,
            Provider interactiveFormStepProvider,
            Provider submitProvider, Provider haapiRepositoryProvider) {
        this.authenticatorOptionsProvider = authenticatorOptionsProvider;
        this.interactiveFormStepProvider = interactiveFormStepProvider;
        this.submitProvider = submitProvider;
        this.haapiRepositoryProvider = haapiRepositoryProvider;
    }

    @Override
    public LoginAsFirmatecknareWithSkipBankIdUseCase get() {
        // The four providers are called in argument order, from left to right. A provider that
        // returns an unexpected type makes its cast throw ClassCastException before the
        // constructor runs.
        return newInstance((ObserveAuthenticatorOptionsUseCase) authenticatorOptionsProvider.get(),
                (ObserveInteractiveFormStepUseCase) interactiveFormStepProvider.get(),
                (SubmitUseCase) submitProvider.get(), (HaapiRepository) haapiRepositoryProvider.get());
    }

    public static LoginAsFirmatecknareWithSkipBankIdUseCase_Factory create(
            Provider authenticatorOptionsProvider,
            Provider interactiveFormStepProvider,
            Provider submitProvider, Provider haapiRepositoryProvider) {
        return new LoginAsFirmatecknareWithSkipBankIdUseCase_Factory(authenticatorOptionsProvider, interactiveFormStepProvider, submitProvider, haapiRepositoryProvider);
    }

    /**
     * Calls the constructor directly. Callers that already have the dependencies can skip the
     * providers, and get delegates to it as well.
     */
    public static LoginAsFirmatecknareWithSkipBankIdUseCase newInstance(
            ObserveAuthenticatorOptionsUseCase authenticatorOptions,
            ObserveInteractiveFormStepUseCase interactiveFormStep, SubmitUseCase submit,
            HaapiRepository haapiRepository) {
        return new LoginAsFirmatecknareWithSkipBankIdUseCase(authenticatorOptions, interactiveFormStep, submit, haapiRepository);
    }
}
