/*
 * Wraps a LoginViewModel and an integer selector so that one Function0 class can stand in for
 * eleven different no-argument callbacks. Callers build one instance per callback with a fixed
 * lambdaId. invoke() switches on that id, passes the stored view model to the matching static
 * LoginViewModel helper and returns whatever that helper returns.
 */
package se.lanvifen.target.presentation.login;

import nk.Function0;

/** Dispatches to one of LoginViewModel's lambdas, chosen by lambdaId. */
public final class LoginViewModelCallable implements Function0 {
    public final int lambdaId;
    public final LoginViewModel viewModel;

    public LoginViewModelCallable(LoginViewModel loginViewModel, int i) {
        this.lambdaId = i;
        this.viewModel = loginViewModel;
    }

    @Override // nk.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return LoginViewModel.clearSkipBankIdUsername$lambda$0(this.viewModel);
            case 1:
                return LoginViewModel.getSkipBankIdUsernameFocusRequester$lambda$1(this.viewModel);
            case 2:
                return LoginViewModel.clearEmailUsername$lambda$2(this.viewModel);
            case 3:
                return LoginViewModel.getEmailUsernameFocusRequester$lambda$3(this.viewModel);
            case 4:
                return LoginViewModel.clearEmailPassword$lambda$4(this.viewModel);
            case 5:
                return LoginViewModel.resetBankIdState$lambda$5(this.viewModel);
            case 6:
                return LoginViewModel.retryEmailLogin$lambda$6(this.viewModel);
            case 7:
                return LoginViewModel.cancelBankIdTextLink$lambda$7(this.viewModel);
            case 8:
                return LoginViewModel.hideSheetAndResetEmailButton$lambda$8(this.viewModel);
            case 9:
                return LoginViewModel.hideBottomSheetFromLink$lambda$9(this.viewModel);
            // Any id outside 0–9, including 10 and negative values, lands here and returns the
            // result of the email-password focus-requester helper.
            default:
                return LoginViewModel.getEmailPasswordFocusRequester$lambda$10(this.viewModel);
        }
    }
}
