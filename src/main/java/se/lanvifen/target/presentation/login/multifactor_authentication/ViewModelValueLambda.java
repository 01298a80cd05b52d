/*
 * Binds the concrete view model to a one-argument call, casting the argument by variant before
 * forwarding it with the view model. Variants 0, 2 and 3 take a String, variants 1, 4 and 5 take
 * an r0_2, and every other variant takes a Boolean.
 */
package se.lanvifen.target.presentation.login.multifactor_authentication;

import nk.Function1;

import o0.r0_2;

/* Single-argument view model callback; variant selects the body. */
public final class ViewModelValueLambda implements Function1 {
    public final int variant;
    public final MultiFactorAuthenticatorViewModel this$0;

    public ViewModelValueLambda(MultiFactorAuthenticatorViewModel viewModel, int variant) {
        this.variant = variant;
        this.this$0 = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        // A wrong argument type for the chosen variant fails at the cast with ClassCastException
        // before the view model is reached.
        switch (this.variant) {
            case 0:
                return MultiFactorAuthenticatorViewModel.onSmsCodeChanged$lambda$7(this.this$0, (String) value);
            case 1:
                return MultiFactorAuthenticatorViewModel.onEmailCodeImeAction$lambda$4(this.this$0, (r0_2) value);
            case 2:
                return MultiFactorAuthenticatorViewModel.onEmailCodeChanged$lambda$3(this.this$0, (String) value);
            case 3:
                return MultiFactorAuthenticatorViewModel.onForgotPasswordEmailChanged$lambda$0(this.this$0, (String) value);
            case 4:
                return MultiFactorAuthenticatorViewModel.onResetPasswordField2ImeAction$lambda$10(this.this$0, (r0_2) value);
            case 5:
                return MultiFactorAuthenticatorViewModel.onResetPasswordImeAction$lambda$12(this.this$0, (r0_2) value);
            default:
                {
                    // Unboxing here means a null value throws NullPointerException, unlike the
                    // other cases, which pass null through their casts.
                    boolean booleanValue = (Boolean) value;
                    return MultiFactorAuthenticatorViewModel.onToggleChanged$lambda(this.this$0, booleanValue);
                }
        }
    }
}
