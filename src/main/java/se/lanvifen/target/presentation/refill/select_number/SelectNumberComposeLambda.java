/*
 * Dispatches a two-argument composable call to one of thirty bodies, chosen by the kind fixed at
 * construction. Cases 0 and 1 call this package's select-number screen content. The other cases
 * forward to content of other screens, such as SIM card details, delivery address, welcome, login
 * and password steps, purchase history and widget configuration. Every branch casts the composer
 * argument and unboxes the flags argument to int before making its call, and returns that call's
 * result.
 */
package se.lanvifen.target.presentation.refill.select_number;

import g1.l;
import g1.q_2;

import nk.n_2;

import se.lanvifen.target.presentation.invoices.purchase_history.ComposableSingletons$PurchaseHistoryScreenKt;
import se.lanvifen.target.presentation.login.multifactor_authentication.email_otp.ComposableSingletons$EmailOTPScreenKt;
import se.lanvifen.target.presentation.login.multifactor_authentication.forgot_password.ComposableSingletons$ForgotPasswordScreenKt;
import se.lanvifen.target.presentation.login.multifactor_authentication.picker_step.ComposableSingletons$PickerStepScreenKt;
import se.lanvifen.target.presentation.login.multifactor_authentication.reset_password.ComposableSingletons$ResetPasswordScreenKt;
import se.lanvifen.target.presentation.login.multifactor_authentication.sms_otp.ComposableSingletons$SmsOTPScreenKt;
import se.lanvifen.target.presentation.login.tabs.ComposableSingletons$LoginWithBankIdViewKt;
import se.lanvifen.target.presentation.simcard.details.ComposableSingletons$SimCardDetailScreenKt;
import se.lanvifen.target.presentation.simcard.order.address.ComposableSingletons$DeliveryAddressScreenKt;
import se.lanvifen.target.presentation.web.demo.ComposableSingletons$DemoWebViewScreenKt;
import se.lanvifen.target.widget.engagement.presentation.configuration.ComposableSingletons$ConfigurationScreenKt;

import yj.z_2;

/**
 * Composable content lambda shared by several screens; {@code kind} selects the body to run.
 */
public final class SelectNumberComposeLambda implements n_2 {
    /**
     * Fixed at construction, so one instance always runs the same branch. Values 0 to 28 each have
     * their own case, and any other value runs the default.
     */
    public final int kind;

    public SelectNumberComposeLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (kind) {
            // Each kind number is a contract with whoever creates the instance, because
            // renumbering a case changes what those instances draw.
            case 0: {
                return ComposableSingletons$RefillSelectNumberScreenKt.refillSelectNumberScreenContent((l) composer, (int) flags);
            }
            case 1: {
                // Most screens take two consecutive kinds: main content, then a second body that
                // is often named for previews.
                return ComposableSingletons$RefillSelectNumberScreenKt.emptySurfaceContent((l) composer, (int) flags);
            }
            case 2: {
                return ComposableSingletons$SimCardDetailScreenKt.simCardDetailScreenContent((l) composer, (int) flags);
            }
            case 3: {
                return ComposableSingletons$SimCardDetailScreenKt.previewSimCardDetailScreenContent((l) composer, (int) flags);
            }
            case 4: {
                return ComposableSingletons$DeliveryAddressScreenKt.deliveryAddressContent((l) composer, (int) flags);
            }
            case 5: {
                return ComposableSingletons$DeliveryAddressScreenKt.deliveryAddressScaffold((l) composer, (int) flags);
            }
            case 6: {
                // Written fully qualified because this content lives in the util package and is
                // not imported.
                return se.lanvifen.target.presentation.util.ComposableSingletons$BrowserExtensionKt.firstLambdaContent((l) composer, (int) flags);
            }
            case 7: {
                return ComposableSingletons$DemoWebViewScreenKt.previewDemoWebViewScreen((l) composer, (int) flags);
            }
            case 8: {
                return ComposableSingletons$DemoWebViewScreenKt.previewScaffoldContent((l) composer, (int) flags);
            }
            case 9: {
                return se.lanvifen.target.presentation.welcome.ComposableSingletons$WelcomeScreenKt.welcomeScreenContent((l) composer, (int) flags);
            }
            case 10: {
                return se.lanvifen.target.presentation.welcome.ComposableSingletons$WelcomeScreenKt.welcomeScreenPreviewContent((l) composer, (int) flags);
            }
            case 11: {
                return ComposableSingletons$ConfigurationScreenKt.renderTopBarContent((l) composer, (int) flags);
            }
            case 12: {
                return ComposableSingletons$ConfigurationScreenKt.renderConfigurationScreenContent((l) composer, (int) flags);
            }
            case 13: {
                return ComposableSingletons$PurchaseHistoryScreenKt.fourthLambdaContent((l) composer, (int) flags);
            }
            case 14: {
                return ComposableSingletons$PurchaseHistoryScreenKt.secondLambdaContent((l) composer, (int) flags);
            }
            case 15: {
                return ComposableSingletons$EmailOTPScreenKt.emailOtpScreenContent((l) composer, (int) flags);
            }
            case 16: {
                return ComposableSingletons$EmailOTPScreenKt.emailOtpPreviewContent((l) composer, (int) flags);
            }
            case 17: {
                return ComposableSingletons$ForgotPasswordScreenKt.invokeScreenContent((l) composer, (int) flags);
            }
            case 18: {
                return ComposableSingletons$ForgotPasswordScreenKt.invokePreviewContent((l) composer, (int) flags);
            }
            case 19: {
                return ComposableSingletons$PickerStepScreenKt.invokeScreenContent((l) composer, (int) flags);
            }
            case 20: {
                return ComposableSingletons$PickerStepScreenKt.invokePreviewContent((l) composer, (int) flags);
            }
            case 21: {
                return ComposableSingletons$ResetPasswordScreenKt.resetPasswordScreenContent((l) composer, (int) flags);
            }
            case 22: {
                return ComposableSingletons$ResetPasswordScreenKt.forgotPasswordPreviewContent((l) composer, (int) flags);
            }
            case 23: {
                {
                    // Empty content: only lets the composer skip when nothing changed.
                    int i = (int) flags;
                    // changed is false only when the low two bits of flags are exactly 2. For
                    // example, flags 6 (binary 110) gives 2 and so false, while flags 3 gives 3
                    // and flags 0 gives 0, both true.
                    boolean changed = (i & 3) != 2;
                    q_2 composer2 = (q_2) composer;
                    // The low bit of flags (flags 5 gives 1) is passed alongside changed, and U()
                    // runs only when the call returns false. The branch does no other work either
                    // way.
                    if (!composer2.R(i & 1, changed)) {
                        composer2.U();
                    }
                    return z_2.a;
                }
            }
            case 24: {
                return ComposableSingletons$SmsOTPScreenKt.screenSmsOtpContent((l) composer, (int) flags);
            }
            case 25: {
                return ComposableSingletons$SmsOTPScreenKt.previewSmsOtpContent((l) composer, (int) flags);
            }
            case 26: {
                return ComposableSingletons$LoginWithBankIdViewKt.fifthLambdaContent((l) composer, (int) flags);
            }
            case 27: {
                return ComposableSingletons$LoginWithBankIdViewKt.seventhLambdaContent((l) composer, (int) flags);
            }
            case 28: {
                return ComposableSingletons$LoginWithBankIdViewKt.ninthLambdaContent((l) composer, (int) flags);
            }
            // Reached for kind 29 and above and for any negative kind, so a mistyped kind runs
            // this LoginWithBankIdView content instead of failing.
            default: {
                return ComposableSingletons$LoginWithBankIdViewKt.eighthLambdaContent((l) composer, (int) flags);
            }
        }
    }
}
