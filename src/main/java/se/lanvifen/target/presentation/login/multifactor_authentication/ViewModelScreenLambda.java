/*
 * Binds a view model to a no-argument call that runs one of three functions of the multi-factor
 * screen, each given only that view model.
 */
package se.lanvifen.target.presentation.login.multifactor_authentication;

import nk.Function0;

/* No-argument screen callback bound to a view model; variant selects the body. */
public final class ViewModelScreenLambda implements Function0 {
    public final int variant;
    public final IMultiFactorAuthenticatorViewModel $viewModel;

    public ViewModelScreenLambda(
            IMultiFactorAuthenticatorViewModel viewModel,
            int variant) {
        this.variant = variant;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return MultiFactorAuthenticatorScreenKt.MultiFactorAuthenticatorScreen$lambda$1(this.$viewModel);
            case 1:
                return MultiFactorAuthenticatorScreenKt.MultiFactorAuthenticatorScreen$lambda$2(this.$viewModel);
            // Covers variant 2 and any value other than 0 and 1, so out-of-range variants still
            // run $lambda$3.
            default:
                return MultiFactorAuthenticatorScreenKt.MultiFactorAuthenticatorScreen$lambda$3(this.$viewModel);
        }
    }
}
