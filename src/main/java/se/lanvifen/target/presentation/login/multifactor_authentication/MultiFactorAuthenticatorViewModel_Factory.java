/*
 * Supplies MultiFactorAuthenticatorViewModel instances to javax.inject from nine providers. They
 * cover saved state, observers for multi-factor steps, successful token responses and problems,
 * SMS-code and password validators, the mapper, and the submit and follow-link use cases. create()
 * only stores the providers. Each get() draws one value from every provider and passes them to
 * newInstance, which calls the view model constructor, so each get() returns a new view model. The
 * argument order is identical in the constructor, create() and newInstance.
 */
package se.lanvifen.target.presentation.login.multifactor_authentication;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.domain.use_case.haapi.ObserveMultiFactorStepsUseCase;
import se.lanvifen.target.domain.use_case.haapi.ObserveProblemUseCase;
import se.lanvifen.target.domain.use_case.haapi.ObserveSuccessfulTokenResponseUseCase;
import se.lanvifen.target.domain.use_case.haapi.actions.FollowLinkUseCase;
import se.lanvifen.target.domain.use_case.haapi.actions.SubmitUseCase;
import se.lanvifen.target.domain.use_case.input_validation.ValidatePasswordUseCase;
import se.lanvifen.target.domain.use_case.input_validation.ValidateSmsCodeUseCase;

public final class MultiFactorAuthenticatorViewModel_Factory implements Provider {
    private final Provider<FollowLinkUseCase> followLinkProvider;
    private final Provider<MultiFactorAuthenticatorMapper> mapperProvider;
    private final Provider<ObserveMultiFactorStepsUseCase> observeMultiFactorStepsProvider;
    private final Provider<ObserveProblemUseCase> problemProvider;
    private final Provider<SavedStateHandle> savedStateHandleProvider;
    /**
     * Despite its name, this field holds the SubmitUseCase provider, filled from the seventh
     * constructor argument.
     */
    private final Provider<SubmitUseCase> submitFormProvider;
    private final Provider<ObserveSuccessfulTokenResponseUseCase> successfulTokenResponseProvider;
    private final Provider<ValidatePasswordUseCase> validatePasswordProvider;
    /**
     * Declared last among the fields but filled from the fifth argument.
     */
    private final Provider<ValidateSmsCodeUseCase> smsCodeValidationProvider;

    /**
     * Parameters arrive in this order: handle, steps observer, token-response observer, problem
     * observer, SMS-code validator, mapper, submit, follow-link, password validator. The fields
     * are declared in another order, so these assignments are where the mapping is fixed.
     */
    private MultiFactorAuthenticatorViewModel_Factory(Provider<SavedStateHandle> provider, Provider<ObserveMultiFactorStepsUseCase> provider2, Provider<ObserveSuccessfulTokenResponseUseCase> provider3, Provider<ObserveProblemUseCase> provider4, Provider<ValidateSmsCodeUseCase> provider5, Provider<MultiFactorAuthenticatorMapper> provider6, Provider<SubmitUseCase> provider7, Provider<FollowLinkUseCase> provider8, Provider<ValidatePasswordUseCase> provider9) {
        this.savedStateHandleProvider = provider;
        this.observeMultiFactorStepsProvider = provider2;
        this.successfulTokenResponseProvider = provider3;
        this.problemProvider = provider4;
        this.smsCodeValidationProvider = provider5;
        this.mapperProvider = provider6;
        this.submitFormProvider = provider7;
        this.followLinkProvider = provider8;
        this.validatePasswordProvider = provider9;
    }

    public static MultiFactorAuthenticatorViewModel_Factory create(Provider<SavedStateHandle> provider, Provider<ObserveMultiFactorStepsUseCase> provider2, Provider<ObserveSuccessfulTokenResponseUseCase> provider3, Provider<ObserveProblemUseCase> provider4, Provider<ValidateSmsCodeUseCase> provider5, Provider<MultiFactorAuthenticatorMapper> provider6, Provider<SubmitUseCase> provider7, Provider<FollowLinkUseCase> provider8, Provider<ValidatePasswordUseCase> provider9) {
        return new MultiFactorAuthenticatorViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Builds a view model straight from ready values, without touching any provider; the argument
     * order matches create().
     */
    public static MultiFactorAuthenticatorViewModel newInstance(SavedStateHandle savedStateHandle, ObserveMultiFactorStepsUseCase observeMultiFactorStepsUseCase, ObserveSuccessfulTokenResponseUseCase observeSuccessfulTokenResponseUseCase, ObserveProblemUseCase observeProblemUseCase, ValidateSmsCodeUseCase validateSmsCodeUseCase, MultiFactorAuthenticatorMapper multiFactorAuthenticatorMapper, SubmitUseCase submitUseCase, FollowLinkUseCase followLinkUseCase, ValidatePasswordUseCase validatePasswordUseCase) {
        return new MultiFactorAuthenticatorViewModel(savedStateHandle, observeMultiFactorStepsUseCase, observeSuccessfulTokenResponseUseCase, observeProblemUseCase, validateSmsCodeUseCase, multiFactorAuthenticatorMapper, submitUseCase, followLinkUseCase, validatePasswordUseCase);
    }

    @Override // javax.inject.Provider
    public MultiFactorAuthenticatorViewModel get() {
        // Each of the nine providers is queried once per call, in constructor order, and a new
        // view model is built every time.
        return newInstance(this.savedStateHandleProvider.get(), this.observeMultiFactorStepsProvider.get(), this.successfulTokenResponseProvider.get(), this.problemProvider.get(), this.smsCodeValidationProvider.get(), this.mapperProvider.get(), this.submitFormProvider.get(), this.followLinkProvider.get(), this.validatePasswordProvider.get());
    }
}
