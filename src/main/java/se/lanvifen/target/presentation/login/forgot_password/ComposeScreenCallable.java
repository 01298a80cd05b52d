/*
 * Gathers thirty no-argument callbacks that need no captured state behind one Function0 class.
 * They come from the forgot-password, multi-factor, contact, login-profile, numbers, order and
 * refill screens. Each instance carries only a lambdaId, and invoke() switches on it to call the
 * matching static helper and return its result. No other state is stored, so two instances with
 * the same id behave the same way, and the id alone identifies the callback.
 */
package se.lanvifen.target.presentation.login.forgot_password;

import nk.Function0;

import se.lanvifen.target.presentation.login.multifactor_authentication.MultiFactorAuthenticatorScreenKt;
import se.lanvifen.target.presentation.login.multifactor_authentication.MultiFactorAuthenticatorViewModelCompose;
import se.lanvifen.target.presentation.more.contact.CustomerContactScreenKt;
import se.lanvifen.target.presentation.more.login.LoginProfileScreenKt;
import se.lanvifen.target.presentation.more.numbers.NumbersScreenKt;
import se.lanvifen.target.presentation.order.order_details.OrderDetailsScreenKt;
import se.lanvifen.target.presentation.order.order_status.OrderStatusScreenKt;
import se.lanvifen.target.presentation.refill.other_number.RefillOtherNumberScreenKt;
import se.lanvifen.target.presentation.refill.payment.RefillPaymentScreenKt;
import se.lanvifen.target.presentation.refill.refill_product_detail.RefillProductDetailScreenKt;

/** Dispatches to one of several screens' stateless lambdas, chosen by lambdaId. */
public final class ComposeScreenCallable implements Function0 {
    /**
     * Selects the target; it is fixed at construction because the field is final.
     */
    public final int lambdaId;

    public ComposeScreenCallable(int i) {
        this.lambdaId = i;
    }

    @Override // nk.Function0
    public final Object invoke() {
        // Ids 0 and 1 go to forgot-password helpers and 2 to 13 to multi-factor ones. Ids 14 to 19
        // each go to one helper of a different screen, and 20 to 28 go to nested helpers of the
        // refill payment screen.
        switch (this.lambdaId) {
            case 0:
                return ForgotPasswordViewModelCompose.onNoOpAction$lambda$0();
            case 1:
                return ForgotPasswordViewModelCompose.onDoneAction$lambda$3();
            // Unlike its neighbours, this target lives in MultiFactorAuthenticatorScreenKt rather
            // than in the multi-factor compose class.
            case 2:
                return MultiFactorAuthenticatorScreenKt.alwaysFalse$lambda$0();
            case 3:
                return MultiFactorAuthenticatorViewModelCompose.onPrimaryClick$lambda$2();
            case 4:
                return MultiFactorAuthenticatorViewModelCompose.onResendClick$lambda$13();
            case 5:
                return MultiFactorAuthenticatorViewModelCompose.onSendClick$lambda$10();
            case 6:
                return MultiFactorAuthenticatorViewModelCompose.onForgotPasswordClick$lambda$8();
            case 7:
                return MultiFactorAuthenticatorViewModelCompose.onBackClick$lambda$1();
            case 8:
                return MultiFactorAuthenticatorViewModelCompose.onConfirmClick$lambda$4();
            case 9:
                return MultiFactorAuthenticatorViewModelCompose.onOpenMailClick$lambda$11();
            case 10:
                return MultiFactorAuthenticatorViewModelCompose.onSubmitClick$lambda$7();
            case 11:
                return MultiFactorAuthenticatorViewModelCompose.onCancelClick$lambda$5();
            case 12:
                return MultiFactorAuthenticatorViewModelCompose.onSecondaryClick$lambda$6();
            case 13:
                return MultiFactorAuthenticatorViewModelCompose.onDismissClick$lambda$12();
            case 14:
                return CustomerContactScreenKt.CompositionLocalProvider$lambda$1$lambda$0();
            case 15:
                return LoginProfileScreenKt.LoginProfileScreen$lambda$2$lambda$0();
            case 16:
                return NumbersScreenKt.NumbersScreen$lambda$5$lambda$0();
            case 17:
                return OrderDetailsScreenKt.OrderDetailsScreen$lambda$5$lambda$0();
            case 18:
                return OrderStatusScreenKt.OrderStatusScreen$lambda$0$lambda$0();
            case 19:
                return RefillOtherNumberScreenKt.RefillOtherNumberScreen$lambda$6$lambda$0();
            // Ids 20–28 are reached through the access$ methods, and their order does not follow
            // the helpers' numeric suffixes. Check this table before reusing or renumbering an id.
            case 20:
                return RefillPaymentScreenKt.access$RefillPaymentScreen$lambda$8$lambda$1();
            case 21:
                return RefillPaymentScreenKt.access$RefillPaymentScreen$lambda$8$lambda$10$lambda$7();
            case 22:
                return RefillPaymentScreenKt.access$RefillPaymentScreen$lambda$8$lambda$10$lambda$3();
            case 23:
                return RefillPaymentScreenKt.access$RefillPaymentScreen$lambda$8$lambda$10$lambda$8();
            case 24:
                return RefillPaymentScreenKt.access$RefillPaymentScreen$lambda$8$lambda$10$lambda$2();
            case 25:
                return RefillPaymentScreenKt.access$RefillPaymentScreen$lambda$8$lambda$10$lambda$9();
            case 26:
                return RefillPaymentScreenKt.access$RefillPaymentScreen$lambda$8$lambda$10$lambda$1();
            case 27:
                return RefillPaymentScreenKt.access$RefillPaymentScreen$lambda$8$lambda$6();
            case 28:
                return RefillPaymentScreenKt.access$RefillPaymentScreen$lambda$8$lambda$10$lambda$6();
            // Every id not listed above, including negative ones and anything from 29 upward,
            // falls through to the refill product detail helper instead of raising an error.
            default:
                return RefillProductDetailScreenKt.RefillProductDetailScreen$lambda$0$lambda$0();
        }
    }
}
