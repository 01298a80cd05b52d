/*
 * Adapts two one-argument ForgotPasswordViewModel callbacks to Function1. invoke() picks the
 * target by lambdaId and casts the argument to the type that target expects, then forwards it with
 * the stored view model.
 */
package se.lanvifen.target.presentation.login.forgot_password;

import nk.Function1;

import o0.r0_2;

/** Dispatches an argument to one of ForgotPasswordViewModel's lambdas, chosen by lambdaId. */
public final class ForgotPasswordViewModelFunction implements Function1 {
    public final int lambdaId;
    public final ForgotPasswordViewModel viewModel;

    public ForgotPasswordViewModelFunction(ForgotPasswordViewModel forgotPasswordViewModel, int i) {
        this.lambdaId = i;
        this.viewModel = forgotPasswordViewModel;
    }

    @Override // nk.Function1
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                // Id 0 expects an r0_2 and any other id expects a String; a mismatched argument
                // throws ClassCastException.
                return ForgotPasswordViewModel.onKeyboardDone$lambda$0(this.viewModel, (r0_2) obj);
            default:
                return ForgotPasswordViewModel.updateEmail$lambda$1(this.viewModel, (String) obj);
        }
    }
}
