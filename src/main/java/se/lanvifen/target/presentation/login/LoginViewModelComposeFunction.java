/*
 * Adapts two one-argument text handlers of LoginViewModelCompose to Function1. invoke() casts its
 * argument to String and, by lambdaId, passes it along with the stored compose object to the email
 * handler or the password handler.
 */
package se.lanvifen.target.presentation.login;

import nk.Function1;

/** Dispatches a text input to one of LoginViewModelCompose's handlers, chosen by lambdaId. */
public final class LoginViewModelComposeFunction implements Function1 {
    public final int lambdaId;
    public final LoginViewModelCompose compose;

    public LoginViewModelComposeFunction(LoginViewModelCompose loginViewModelCompose, int i) {
        this.lambdaId = i;
        this.compose = loginViewModelCompose;
    }

    @Override // nk.Function1
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                // A non-String argument fails the cast with ClassCastException before either
                // handler runs.
                return LoginViewModelCompose.onEmailChanged(this.compose, (String) obj);
            default:
                return LoginViewModelCompose.onPasswordChanged(this.compose, (String) obj);
        }
    }
}
