/*
 * Binds a view model and a screen id to a two-argument composable call. The call goes to the
 * content function of the main multi-factor screen or of one of its step screens, chosen by
 * variant. Each function receives the view model, the screen id, and then the arguments cast to
 * Composer and Integer.
 */
package se.lanvifen.target.presentation.login.multifactor_authentication;

import g1.Composer;

import nk.Function2;

import se.lanvifen.target.presentation.login.multifactor_authentication.email_otp.EmailOTPScreenKt;
import se.lanvifen.target.presentation.login.multifactor_authentication.forgot_password.ForgotPasswordScreenKt;
import se.lanvifen.target.presentation.login.multifactor_authentication.picker_step.PickerStepScreenKt;
import se.lanvifen.target.presentation.login.multifactor_authentication.reset_password.ResetPasswordScreenKt;
import se.lanvifen.target.presentation.login.multifactor_authentication.sms_otp.SmsOTPScreenKt;

/* Composable callback bound to a view model; variant selects which step screen lambda is run. */
public final class ViewModelContentLambda implements Function2 {
    public final int variant;
    /**
     * Typed as the view model interface rather than the concrete class, so any implementation can
     * be passed. It is forwarded unchanged.
     */
    public final IMultiFactorAuthenticatorViewModel $viewModel;
    public final int $screenId;

    /**
     * Arguments come in the order view model, screen id, variant. The two int parameters can be
     * swapped without a compile error, which changes both the case chosen and the id forwarded.
     */
    public ViewModelContentLambda(
            IMultiFactorAuthenticatorViewModel viewModel,
            int screenId,
            int variant) {
        this.variant = variant;
        this.$viewModel = viewModel;
        this.$screenId = screenId;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0:
                return MultiFactorAuthenticatorScreenKt.MultiFactorAuthenticatorScreen$lambda$4(this.$viewModel, this.$screenId, (Composer) p0, (Integer) p1);
            case 1:
                return EmailOTPScreenKt.EmailOTPScreen$lambda$0(this.$viewModel, this.$screenId, (Composer) p0, (Integer) p1);
            case 2:
                return ForgotPasswordScreenKt.ForgotPasswordScreen$lambda$0(this.$viewModel, this.$screenId, (Composer) p0, (Integer) p1);
            case 3:
                return PickerStepScreenKt.PickerStepScreen$lambda$0(this.$viewModel, this.$screenId, (Composer) p0, (Integer) p1);
            case 4:
                return ResetPasswordScreenKt.ResetPasswordScreen$lambda$0(this.$viewModel, this.$screenId, (Composer) p0, (Integer) p1);
            // Variant 5 and any value above 4 or below 0 run the SMS step.
            default:
                return SmsOTPScreenKt.SmsOTPScreen$lambda$0(this.$viewModel, this.$screenId, (Composer) p0, (Integer) p1);
        }
    }
}
