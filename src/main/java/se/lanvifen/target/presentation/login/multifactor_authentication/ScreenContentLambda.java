/*
 * Dispatches a two-argument composable call to one of thirty screen-content functions, picked by a
 * fixed variant, and adds a stored screen id in front of the caller's arguments. Each call passes
 * the same $screenId, then the first argument cast to Composer and the second cast to Integer. The
 * instance holds only these two integers, both final, so its behaviour is fixed once built.
 * Several screens appear more than once, through their $lambda$0, $lambda$1 or $lambda$2
 * functions, so a screen name alone does not identify a variant.
 */
package se.lanvifen.target.presentation.login.multifactor_authentication;

import g1.Composer;

import nk.Function2;

import se.lanvifen.target.presentation.login_as_customer.LoginAsCustomerScreenKt;
import se.lanvifen.target.presentation.maintenance.MaintenanceScreenKt;
import se.lanvifen.target.presentation.more.contact.CustomerContactScreenKt;
import se.lanvifen.target.presentation.more.contact.CustomerContactSheetScreenKt;
import se.lanvifen.target.presentation.more.login.LoginProfileScreenKt;
import se.lanvifen.target.presentation.more.login.LoginProfileSheetScreenKt;
import se.lanvifen.target.presentation.more.numbers.NumbersScreenKt;
import se.lanvifen.target.presentation.more.numbers.NumbersSheetScreenKt;
import se.lanvifen.target.presentation.more.overview.MoreScreenKt;
import se.lanvifen.target.presentation.more.profile.ProfileScreenKt;
import se.lanvifen.target.presentation.order.order_details.OrderDetailsScreenKt;
import se.lanvifen.target.presentation.order.order_details.OrderDetailsSheetScreenKt;
import se.lanvifen.target.presentation.order.order_status.OrderStatusScreenKt;
import se.lanvifen.target.presentation.order.order_status.OrderStatusSheetScreenKt;
import se.lanvifen.target.presentation.refill.other_number.RefillOtherNumberScreenKt;
import se.lanvifen.target.presentation.refill.other_number.RefillOtherNumberSheetScreenKt;
import se.lanvifen.target.presentation.refill.payment.RefillPaymentScreenKt;
import se.lanvifen.target.presentation.refill.refill_product_detail.RefillProductDetailScreenKt;
import se.lanvifen.target.presentation.refill.refill_product_detail.RefillVoucherScreenKt;

/* Shared composable callback; variant selects which screen lambda is run. */
public final class ScreenContentLambda implements Function2 {
    /**
     * Picks the case in invoke: 0 through 28 each map to one function, and any other value lands
     * in the default branch.
     */
    public final int variant;
    /**
     * Forwarded unchanged as the first argument of whichever function the variant selects; this
     * class never reads or checks it.
     */
    public final int $screenId;

    /**
     * Takes the screen id first and the variant second, the reverse of the field order. Swapping
     * the two arguments at a call site still compiles, but it selects a different case and passes
     * the wrong id.
     */
    public ScreenContentLambda(
            int screenId,
            int variant) {
        this.variant = variant;
        this.$screenId = screenId;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Both arguments are cast before the call, so anything other than a Composer and an
        // Integer raises ClassCastException. The delegate's result is returned as is.
        switch (this.variant) {
            // Variant 0 targets the multi-factor authenticator screen itself; the remaining cases
            // cover screens from other packages.
            case 0:
                return MultiFactorAuthenticatorScreenKt.MultiFactorAuthenticatorScreen$lambda$0(this.$screenId, (Composer) p0, (Integer) p1);
            case 1:
                return LoginAsCustomerScreenKt.LoginAsCustomerScreen$lambda$0(this.$screenId, (Composer) p0, (Integer) p1);
            case 2:
                return MaintenanceScreenKt.MaintenanceScreen$lambda$0(this.$screenId, (Composer) p0, (Integer) p1);
            case 3:
                return CustomerContactScreenKt.CustomerContactScreen$lambda$0(this.$screenId, (Composer) p0, (Integer) p1);
            // Variants 3 to 5 all belong to the customer contact screen: two functions on the
            // screen class and one on its sheet class. Later screens are grouped in consecutive
            // numbers the same way.
            case 4:
                return CustomerContactScreenKt.CustomerContactScreen$lambda$1(this.$screenId, (Composer) p0, (Integer) p1);
            case 5:
                return CustomerContactSheetScreenKt.CustomerContactSheetScreen$lambda$0(this.$screenId, (Composer) p0, (Integer) p1);
            case 6:
                return LoginProfileScreenKt.LoginProfileScreen$lambda$0(this.$screenId, (Composer) p0, (Integer) p1);
            case 7:
                return LoginProfileScreenKt.LoginProfileScreen$lambda$1(this.$screenId, (Composer) p0, (Integer) p1);
            case 8:
                return LoginProfileSheetScreenKt.LoginProfileSheetScreen$lambda$0(this.$screenId, (Composer) p0, (Integer) p1);
            case 9:
                return NumbersScreenKt.NumbersScreen$lambda$0(this.$screenId, (Composer) p0, (Integer) p1);
            case 10:
                return NumbersScreenKt.NumbersScreen$lambda$1(this.$screenId, (Composer) p0, (Integer) p1);
            // The numbers screen is the only one here with a third function, $lambda$2.
            case 11:
                return NumbersScreenKt.NumbersScreen$lambda$2(this.$screenId, (Composer) p0, (Integer) p1);
            case 12:
                return NumbersSheetScreenKt.NumbersSheetScreen$lambda$0(this.$screenId, (Composer) p0, (Integer) p1);
            case 13:
                return NumbersSheetScreenKt.NumbersSheetScreen$lambda$1(this.$screenId, (Composer) p0, (Integer) p1);
            case 14:
                return MoreScreenKt.MoreScreen$lambda$0(this.$screenId, (Composer) p0, (Integer) p1);
            case 15:
                return MoreScreenKt.MoreScreen$lambda$1(this.$screenId, (Composer) p0, (Integer) p1);
            case 16:
                return ProfileScreenKt.ProfileScreen$lambda$0(this.$screenId, (Composer) p0, (Integer) p1);
            case 17:
                return ProfileScreenKt.ProfileScreen$lambda$1(this.$screenId, (Composer) p0, (Integer) p1);
            case 18:
                return OrderDetailsScreenKt.OrderDetailsScreen$lambda$0(this.$screenId, (Composer) p0, (Integer) p1);
            case 19:
                return OrderDetailsScreenKt.OrderDetailsScreen$lambda$1(this.$screenId, (Composer) p0, (Integer) p1);
            case 20:
                return OrderDetailsSheetScreenKt.OrderDetailsSheetScreen$lambda$0(this.$screenId, (Composer) p0, (Integer) p1);
            case 21:
                return OrderStatusScreenKt.OrderStatusScreen$lambda$0(this.$screenId, (Composer) p0, (Integer) p1);
            case 22:
                return OrderStatusScreenKt.OrderStatusScreen$lambda$1(this.$screenId, (Composer) p0, (Integer) p1);
            case 23:
                return OrderStatusSheetScreenKt.OrderStatusSheetScreen$lambda$0(this.$screenId, (Composer) p0, (Integer) p1);
            case 24:
                return RefillOtherNumberScreenKt.RefillOtherNumberScreen$lambda$0(this.$screenId, (Composer) p0, (Integer) p1);
            case 25:
                return RefillOtherNumberSheetScreenKt.RefillOtherNumberSheetScreen$lambda$0(this.$screenId, (Composer) p0, (Integer) p1);
            case 26:
                return RefillPaymentScreenKt.RefillPaymentScreen$lambda$0(this.$screenId, (Composer) p0, (Integer) p1);
            case 27:
                return RefillPaymentScreenKt.RefillPaymentScreen$lambda$1(this.$screenId, (Composer) p0, (Integer) p1);
            case 28:
                return RefillProductDetailScreenKt.RefillProductDetailScreen$lambda$0(this.$screenId, (Composer) p0, (Integer) p1);
            // Handles variant 29 and every unlisted value, such as -1, so a mistyped variant
            // renders the refill voucher content instead of failing.
            default:
                return RefillVoucherScreenKt.RefillVoucherScreen$lambda$0(this.$screenId, (Composer) p0, (Integer) p1);
        }
    }
}
