/*
 * Supplies ForgotPasswordViewModel instances to javax.inject from five providers: a
 * SavedStateHandle, a problem observer, a mail validator, the forgot-password use case and the
 * mapper. create() only stores the providers. Each get() asks every provider for a value and
 * passes the values to newInstance, which calls the view model constructor, so each get() yields a
 * new view model.
 */
package se.lanvifen.target.presentation.login.forgot_password;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.domain.use_case.haapi.ObserveProblemUseCase;
import se.lanvifen.target.domain.use_case.haapi.forgot_password.ForgotPasswordUseCase;
import se.lanvifen.target.domain.use_case.input_validation.ValidateMailUseCase;

public final class ForgotPasswordViewModel_Factory implements Provider {
    private final Provider<ForgotPasswordUseCase> forgotPasswordProvider;
    private final Provider<ForgotPasswordMapper> mapperProvider;
    private final Provider<SavedStateHandle> savedStateHandleProvider;
    private final Provider<ObserveProblemUseCase> problemProvider;
    private final Provider<ValidateMailUseCase> validateMailProvider;

    /**
     * Fields are declared in a different order from the parameters, and these assignments map
     * provider through provider5 onto them. Keep them aligned when adding or reordering a
     * dependency.
     */
    private ForgotPasswordViewModel_Factory(Provider<SavedStateHandle> provider, Provider<ObserveProblemUseCase> provider2, Provider<ValidateMailUseCase> provider3, Provider<ForgotPasswordUseCase> provider4, Provider<ForgotPasswordMapper> provider5) {
        this.savedStateHandleProvider = provider;
        this.problemProvider = provider2;
        this.validateMailProvider = provider3;
        this.forgotPasswordProvider = provider4;
        this.mapperProvider = provider5;
    }

    public static ForgotPasswordViewModel_Factory create(Provider<SavedStateHandle> provider, Provider<ObserveProblemUseCase> provider2, Provider<ValidateMailUseCase> provider3, Provider<ForgotPasswordUseCase> provider4, Provider<ForgotPasswordMapper> provider5) {
        return new ForgotPasswordViewModel_Factory(provider, provider2, provider3, provider4, provider5);
    }

    public static ForgotPasswordViewModel newInstance(SavedStateHandle savedStateHandle, ObserveProblemUseCase observeProblemUseCase, ValidateMailUseCase validateMailUseCase, ForgotPasswordUseCase forgotPasswordUseCase, ForgotPasswordMapper forgotPasswordMapper) {
        return new ForgotPasswordViewModel(savedStateHandle, observeProblemUseCase, validateMailUseCase, forgotPasswordUseCase, forgotPasswordMapper);
    }

    @Override // javax.inject.Provider
    public ForgotPasswordViewModel get() {
        // Provider values are fetched left to right in constructor order, once per get(), so any
        // provider side effects happen in that order.
        return newInstance(this.savedStateHandleProvider.get(), this.problemProvider.get(), this.validateMailProvider.get(), this.forgotPasswordProvider.get(), this.mapperProvider.get());
    }
}
