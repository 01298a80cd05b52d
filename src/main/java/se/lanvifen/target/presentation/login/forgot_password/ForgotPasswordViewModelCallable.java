/*
 * Serves as either of two no-argument ForgotPasswordViewModel callbacks. invoke() switches on the
 * fixed lambdaId, passes the stored view model to the matching static helper and returns that
 * helper's result.
 */
package se.lanvifen.target.presentation.login.forgot_password;

import nk.Function0;

/** Dispatches to one of ForgotPasswordViewModel's lambdas, chosen by lambdaId. */
public final class ForgotPasswordViewModelCallable implements Function0 {
    public final int lambdaId;
    public final ForgotPasswordViewModel viewModel;

    public ForgotPasswordViewModelCallable(ForgotPasswordViewModel forgotPasswordViewModel, int i) {
        this.lambdaId = i;
        this.viewModel = forgotPasswordViewModel;
    }

    @Override // nk.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return ForgotPasswordViewModel.clearEmailField$lambda$2(this.viewModel);
            // Any id other than 0 reaches this helper.
            default:
                return ForgotPasswordViewModel.getEmailUsernameFocusRequester$lambda$3(this.viewModel);
        }
    }
}
