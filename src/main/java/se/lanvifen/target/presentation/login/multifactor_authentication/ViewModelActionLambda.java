/*
 * Wraps a view model reference and a fixed variant, so that a no-argument call runs one of ten
 * action functions on that view model.
 */
package se.lanvifen.target.presentation.login.multifactor_authentication;

import nk.Function0;

/* No-argument view model callback; variant selects the body. */
public final class ViewModelActionLambda implements Function0 {
    /**
     * For 0 to 8 the variant equals the numeric suffix of the action function it calls. Variant 9
     * and any other value run action$lambda$9.
     */
    public final int variant;
    /**
     * Held for the instance's whole lifetime and passed as the sole argument on every call. The
     * constructor stores it without a null check.
     */
    public final MultiFactorAuthenticatorViewModel this$0;

    public ViewModelActionLambda(MultiFactorAuthenticatorViewModel viewModel, int variant) {
        this.variant = variant;
        this.this$0 = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return MultiFactorAuthenticatorViewModel.action$lambda$0(this.this$0);
            case 1:
                return MultiFactorAuthenticatorViewModel.action$lambda$1(this.this$0);
            case 2:
                return MultiFactorAuthenticatorViewModel.action$lambda$2(this.this$0);
            case 3:
                return MultiFactorAuthenticatorViewModel.action$lambda$3(this.this$0);
            case 4:
                return MultiFactorAuthenticatorViewModel.action$lambda$4(this.this$0);
            case 5:
                return MultiFactorAuthenticatorViewModel.action$lambda$5(this.this$0);
            case 6:
                return MultiFactorAuthenticatorViewModel.action$lambda$6(this.this$0);
            case 7:
                return MultiFactorAuthenticatorViewModel.action$lambda$7(this.this$0);
            case 8:
                return MultiFactorAuthenticatorViewModel.action$lambda$8(this.this$0);
            default:
                return MultiFactorAuthenticatorViewModel.action$lambda$9(this.this$0);
        }
    }
}
