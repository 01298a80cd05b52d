/*
 * Lets one Function0 class serve as either of two no-argument callbacks on a
 * LoginViewModelCompose. invoke() checks lambdaId, passes the stored compose object to a static
 * helper and returns that helper's result.
 */
package se.lanvifen.target.presentation.login;

import nk.Function0;

/** Dispatches to one of LoginViewModelCompose's lambdas, chosen by lambdaId. */
public final class LoginViewModelComposeCallable implements Function0 {
    public final int lambdaId;
    public final LoginViewModelCompose compose;

    public LoginViewModelComposeCallable(LoginViewModelCompose loginViewModelCompose, int i) {
        this.lambdaId = i;
        this.compose = loginViewModelCompose;
    }

    @Override // nk.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return LoginViewModelCompose.getEmailFocusRequester$lambda$0(this.compose);
            // Any id except 0 takes this branch.
            default:
                return LoginViewModelCompose.getPasswordFocusRequester$lambda$1(this.compose);
        }
    }
}
