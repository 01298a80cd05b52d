/*
 * Dispatches a two-argument call to one of thirty fixed functions, chosen by an integer given when
 * the instance is built. The only state is that integer, so an instance behaves the same on every
 * call and can be shared. Variant 0 forwards an Integer and a String to the multi-factor view
 * model's indexed-text function. Every other variant forwards a Composer and an Integer to a
 * lambda on one screen's singletons class. Callers must match the argument types to the variant
 * they built, or the casts inside invoke throw ClassCastException.
 */
package se.lanvifen.target.presentation.login.multifactor_authentication;

import g1.Composer;

import nk.Function2;

import se.lanvifen.target.presentation.login_as_customer.ComposableSingletons$LoginAsCustomerScreenKt;
import se.lanvifen.target.presentation.maintenance.ComposableSingletons$MaintenanceScreenKt;
import se.lanvifen.target.presentation.more.contact.ComposableSingletons$CustomerContactScreenKt;
import se.lanvifen.target.presentation.more.login.ComposableSingletons$LoginProfileScreenKt;
import se.lanvifen.target.presentation.more.numbers.ComposableSingletons$NumbersScreenKt;
import se.lanvifen.target.presentation.more.overview.ComposableSingletons$MoreScreenKt;
import se.lanvifen.target.presentation.more.profile.ComposableSingletons$ProfileScreenKt;
import se.lanvifen.target.presentation.order.order_details.ComposableSingletons$OrderDetailsScreenKt;
import se.lanvifen.target.presentation.order.order_status.ComposableSingletons$OrderStatusScreenKt;
import se.lanvifen.target.presentation.refill.other_number.ComposableSingletons$RefillOtherNumberScreenKt;
import se.lanvifen.target.presentation.refill.payment.ComposableSingletons$RefillPaymentScreenKt;
import se.lanvifen.target.presentation.refill.refill_product_detail.ComposableSingletons$RefillProductDetailScreenKt;
import se.lanvifen.target.presentation.refill.refill_product_detail.ComposableSingletons$RefillVoucherScreenKt;
import se.lanvifen.target.presentation.refill.refill_products.ComposableSingletons$RefillProductsScreenKt;

/* Two-argument callback without captured state; variant selects the body. */
public final class ComposableSingletonLambda implements Function2 {
    /**
     * Picks the case in invoke, and being final the target never changes after construction.
     * Values 0 to 28 each have their own case, and any other value, negative or above 28, reaches
     * the default branch.
     */
    public final int variant;

    /**
     * Stores the variant without a range check, so an out-of-range number still yields a working
     * instance that runs the default target.
     */
    public ComposableSingletonLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(final Object first, Object second) {
        // Each argument is cast, not converted, before the call. The delegate's return value is
        // passed straight back as the Object result.
        switch (this.variant) {
            // Variant 0 is the only case that reads the first argument as an Integer and the
            // second as a String, so passing a Composer here fails at the cast.
            case 0:
                return MultiFactorAuthenticatorViewModel.indexedText$lambda((Integer) first, (String) second);
            // The variant number does not follow the lambda suffix: variant 1 calls lambda$2 and
            // variant 2 calls lambda$1 on the same class. Look up each case rather than assuming
            // an order when adding or reusing a variant.
            case 1:
                return ComposableSingletons$LoginAsCustomerScreenKt.lambda$2((Composer) first, (Integer) second);
            case 2:
                return ComposableSingletons$LoginAsCustomerScreenKt.lambda$1((Composer) first, (Integer) second);
            case 3:
                return ComposableSingletons$LoginAsCustomerScreenKt.lambda$3((Composer) first, (Integer) second);
            case 4:
                return ComposableSingletons$MaintenanceScreenKt.lambda$2((Composer) first, (Integer) second);
            case 5:
                return ComposableSingletons$MaintenanceScreenKt.lambda$1((Composer) first, (Integer) second);
            case 6:
                return ComposableSingletons$CustomerContactScreenKt.lambda$1((Composer) first, (Integer) second);
            case 7:
                return ComposableSingletons$CustomerContactScreenKt.lambda$2((Composer) first, (Integer) second);
            case 8:
                return ComposableSingletons$LoginProfileScreenKt.lambda$2((Composer) first, (Integer) second);
            case 9:
                return ComposableSingletons$LoginProfileScreenKt.lambda$1((Composer) first, (Integer) second);
            case 10:
                return ComposableSingletons$NumbersScreenKt.lambda$2((Composer) first, (Integer) second);
            case 11:
                return ComposableSingletons$NumbersScreenKt.lambda$1((Composer) first, (Integer) second);
            case 12:
                return ComposableSingletons$MoreScreenKt.lambda$1((Composer) first, (Integer) second);
            case 13:
                return ComposableSingletons$MoreScreenKt.lambda$2((Composer) first, (Integer) second);
            case 14:
                return ComposableSingletons$ProfileScreenKt.lambda$2((Composer) first, (Integer) second);
            case 15:
                return ComposableSingletons$ProfileScreenKt.lambda$1((Composer) first, (Integer) second);
            case 16:
                return ComposableSingletons$OrderDetailsScreenKt.lambda$1((Composer) first, (Integer) second);
            case 17:
                return ComposableSingletons$OrderDetailsScreenKt.lambda$2((Composer) first, (Integer) second);
            case 18:
                return ComposableSingletons$OrderStatusScreenKt.lambda$2((Composer) first, (Integer) second);
            case 19:
                return ComposableSingletons$OrderStatusScreenKt.lambda$1((Composer) first, (Integer) second);
            case 20:
                return ComposableSingletons$RefillOtherNumberScreenKt.lambda$2((Composer) first, (Integer) second);
            case 21:
                return ComposableSingletons$RefillOtherNumberScreenKt.lambda$1((Composer) first, (Integer) second);
            case 22:
                return ComposableSingletons$RefillPaymentScreenKt.lambda$2((Composer) first, (Integer) second);
            case 23:
                return ComposableSingletons$RefillPaymentScreenKt.lambda$1((Composer) first, (Integer) second);
            case 24:
                return ComposableSingletons$RefillProductDetailScreenKt.lambda$1((Composer) first, (Integer) second);
            case 25:
                return ComposableSingletons$RefillProductDetailScreenKt.lambda$2((Composer) first, (Integer) second);
            case 26:
                return ComposableSingletons$RefillVoucherScreenKt.lambda$2((Composer) first, (Integer) second);
            case 27:
                return ComposableSingletons$RefillVoucherScreenKt.lambda$1((Composer) first, (Integer) second);
            case 28:
                return ComposableSingletons$RefillProductsScreenKt.lambda$1((Composer) first, (Integer) second);
            // Reached by variant 29 and by any value with no case above, such as -1 or 100.
            // Inserting a new case 29 would redirect callers that rely on this branch.
            default:
                return ComposableSingletons$RefillProductsScreenKt.lambda$2((Composer) first, (Integer) second);
        }
    }
}
