/*
 * Implements one four-argument callable whose behaviour is chosen by an integer id fixed at
 * construction, so a single class serves many distinct lambdas. Id 0 obtains a Typeface through a
 * resolver held by the captured owner. Id 1 notifies a captured listener and then builds an
 * SQLiteCursor. Every other id forwards the captured view model and the four arguments to one
 * screen-content function. The type that target must have depends entirely on id, and a mismatch
 * only shows up as a cast failure when invoke runs.
 */
package app.presentation.lambda

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import app.compose.bridge.q8_2
import app.functions.y_2
import g3.e0_2
import g3.i_2
import g3.j_2
import g3.o_2
import g3.s_2
import app.presentation.lambda.d_2
import nk.p_2
import se.lanvifen.target.presentation.customer.engagement.add_product.IAddProductViewModel
import se.lanvifen.target.presentation.customer.engagement.add_product.addProductScreenContent
import se.lanvifen.target.presentation.customer.engagement.add_product.link.ILinkProductViewModel
import se.lanvifen.target.presentation.customer.engagement.add_product.link.linkProductScreenContent
import se.lanvifen.target.presentation.customer.engagement.details.IEngagementDetailsViewModel
import se.lanvifen.target.presentation.customer.engagement.details.engagementDetailsScreenContent
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.factory_reset.IFactoryResetViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.factory_reset.factoryResetScreenContent
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_password.IChangePasswordViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_password.changePasswordScreenContent
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_ssid.IChangeNetworkNameViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_ssid.changeNetworkNameScreenContent
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.restart.IRestartViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.restart.restartScreenContent
import se.lanvifen.target.presentation.customer.engagement.details.subpages.insurance.IInsuranceViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.insurance.insuranceScreenContent
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change.IChangeProductViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change.changeProductScreenContent
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.complement.IComplementProfileViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.complement.complementProfileScreenContent
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data.ITransferDoubleDataViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data.transferDoubleDataScreenContent
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info.ISubscriptionViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info.subscriptionScreenContent
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select.ISelectProductViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select.selectProductScreenContent
import se.lanvifen.target.presentation.invoices.details.IInvoiceDetailsViewModel
import se.lanvifen.target.presentation.invoices.details.invoiceDetailsScreenContent
import se.lanvifen.target.presentation.login.ILoginViewModel
import se.lanvifen.target.presentation.login.loginScreenContent
import se.lanvifen.target.presentation.login.multifactor_authentication.IMultiFactorAuthenticatorViewModel
import se.lanvifen.target.presentation.login.multifactor_authentication.multiFactorAuthenticatorScreenContent
import se.lanvifen.target.presentation.order.order_details.IOrderDetailsViewModel
import se.lanvifen.target.presentation.order.order_details.orderDetailsScreenContent
import se.lanvifen.target.presentation.order.order_status.IOrderStatusViewModel
import se.lanvifen.target.presentation.order.order_status.orderStatusScreenContent
import se.lanvifen.target.presentation.refill.other_number.IRefillOtherNumberViewModel
import se.lanvifen.target.presentation.refill.other_number.refillOtherNumberScreenContent
import se.lanvifen.target.presentation.refill.payment.IRefillPaymentViewModel
import se.lanvifen.target.presentation.refill.payment.refillPaymentScreenContent
import se.lanvifen.target.presentation.refill.refill_product_detail.IRefillProductDetailViewModel
import se.lanvifen.target.presentation.refill.refill_product_detail.refillProductDetailScreenContent
import se.lanvifen.target.presentation.simcard.activate_esim.install.IInstallESimViewModel
import se.lanvifen.target.presentation.simcard.activate_esim.install.installESimScreenContent
import se.lanvifen.target.presentation.simcard.order.replace.IReplaceSimCardViewModel
import se.lanvifen.target.presentation.simcard.order.replace.replaceSimCardScreenContent
import se.lanvifen.target.presentation.simcard.order.select.ISelectSimTypeViewModel
import se.lanvifen.target.presentation.simcard.order.select.selectSimTypeScreenContent

/**
 * Four-argument lambda whose body is selected by [id]; [target] is the captured value.
 */
class ScreenLambda(
    @JvmField val target: Any?,
    @JvmField val id: Int,
) : p_2 {

    /**
     * Each branch casts target and the arguments to the types its id expects, and nothing checks
     * them first, so callers must pair id and target consistently. A wrong pairing throws when the
     * cast runs. Invoke returns the last expression of the branch: a Typeface for 0, an
     * SQLiteCursor for 1, and whatever the screen-content function returns for the rest.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (id) {
        0 -> {
            val owner = target as d_2
            // Only the first argument is cast to a nullable type, so a null p1 reaches the
            // resolver, while null in p2, p3 or p4 fails its cast.
            val firstArg = p1 as i_2?
            val secondArg = p2 as s_2
            val thirdArg = p3 as o_2
            val fourthArg = p4 as g3.p_2
            // owner.p is read here but cast to j_2 only at the call below, so a wrong type throws
            // after the a values of the third and fourth arguments have already been read.
            val resolver = owner.p
            // Only the a property of the third and fourth arguments is passed on to the resolver,
            // not the wrappers themselves.
            val thirdValue = thirdArg.a
            val fourthValue = fourthArg.a
            // The resolver's result takes one of two paths below, depending on whether it is an
            // e0_2.
            val result = (resolver as j_2).b(firstArg, secondArg, thirdValue, fourthValue)
            val typeface: Typeface
            // Both paths must end in a Typeface: either the c field of an e0_2 result or the o
            // field of the node built from any other result. Either cast throws if the value is
            // not a Typeface.
            if (result !is e0_2) {
                // Results that are not of type e0_2 are prepended to the owner's list before use
                val previous = owner.u
                // The new node gets the raw result and the owner's current u. Assigning it back to
                // owner.u makes it the previous value that the next non-e0_2 call will receive.
                val head = hm.d_2(result, previous)
                owner.u = head
                typeface = head.o as Typeface
            } else {
                // An e0_2 result leaves owner.u untouched and yields its c field directly.
                typeface = result.c as Typeface
            }
            // This Typeface is the value of the branch and so the return value of invoke for id 0.
            typeface
        }
        1 -> {
            // The listener is called before the cursor is constructed, so it sees the query even
            // if the SQLiteCursor constructor later throws.
            val listener = target as l7.f_2
            // driver and editTable may be null and go straight to the cursor constructor. query,
            // however, is force-unwrapped when it is wrapped for the listener, so a null p4 throws
            // before any cursor exists.
            val driver = p2 as SQLiteCursorDriver?
            val editTable = p3 as String?
            val query = p4 as SQLiteQuery?
            listener.i(m7.f_2(query!!))
            // The argument order matches SQLiteDatabase.CursorFactory.newCursor(db, driver,
            // editTable, query), and the new cursor becomes the return value.
            SQLiteCursor(driver, editTable, query)
        }
        // Ids 2 to 24 and the fallback share one shape: target is the screen's view model, and p1
        // to p4 pass through unchanged as y_2, q8_2, g1.l and Int. The cases differ only in which
        // function is called and which view-model type is cast.
        2 -> addProductScreenContent(target as IAddProductViewModel, p1 as y_2, p2 as q8_2, p3 as g1.l, p4 as Int)
        // p4 is cast to a non-null Int in every screen branch, so a null fourth argument throws
        // before the screen function runs.
        3 -> linkProductScreenContent(target as ILinkProductViewModel, p1 as y_2, p2 as q8_2, p3 as g1.l, p4 as Int)
        4 -> engagementDetailsScreenContent(target as IEngagementDetailsViewModel, p1 as y_2, p2 as q8_2, p3 as g1.l, p4 as Int)
        5 -> factoryResetScreenContent(target as IFactoryResetViewModel, p1 as y_2, p2 as q8_2, p3 as g1.l, p4 as Int)
        6 -> changePasswordScreenContent(target as IChangePasswordViewModel, p1 as y_2, p2 as q8_2, p3 as g1.l, p4 as Int)
        7 -> changeNetworkNameScreenContent(target as IChangeNetworkNameViewModel, p1 as y_2, p2 as q8_2, p3 as g1.l, p4 as Int)
        8 -> restartScreenContent(target as IRestartViewModel, p1 as y_2, p2 as q8_2, p3 as g1.l, p4 as Int)
        9 -> insuranceScreenContent(target as IInsuranceViewModel, p1 as y_2, p2 as q8_2, p3 as g1.l, p4 as Int)
        10 -> changeProductScreenContent(target as IChangeProductViewModel, p1 as y_2, p2 as q8_2, p3 as g1.l, p4 as Int)
        11 -> complementProfileScreenContent(target as IComplementProfileViewModel, p1 as y_2, p2 as q8_2, p3 as g1.l, p4 as Int)
        12 -> transferDoubleDataScreenContent(target as ITransferDoubleDataViewModel, p1 as y_2, p2 as q8_2, p3 as g1.l, p4 as Int)
        // Each screen branch casts target to its own view-model interface, so a view model built
        // for another id fails here instead of rendering the wrong screen.
        13 -> subscriptionScreenContent(target as ISubscriptionViewModel, p1 as y_2, p2 as q8_2, p3 as g1.l, p4 as Int)
        14 -> selectProductScreenContent(target as ISelectProductViewModel, p1 as y_2, p2 as q8_2, p3 as g1.l, p4 as Int)
        15 -> invoiceDetailsScreenContent(target as IInvoiceDetailsViewModel, p1 as y_2, p2 as q8_2, p3 as g1.l, p4 as Int)
        16 -> loginScreenContent(target as ILoginViewModel, p1 as y_2, p2 as q8_2, p3 as g1.l, p4 as Int)
        17 -> multiFactorAuthenticatorScreenContent(target as IMultiFactorAuthenticatorViewModel, p1 as y_2, p2 as q8_2, p3 as g1.l, p4 as Int)
        18 -> orderDetailsScreenContent(target as IOrderDetailsViewModel, p1 as y_2, p2 as q8_2, p3 as g1.l, p4 as Int)
        19 -> orderStatusScreenContent(target as IOrderStatusViewModel, p1 as y_2, p2 as q8_2, p3 as g1.l, p4 as Int)
        20 -> refillOtherNumberScreenContent(target as IRefillOtherNumberViewModel, p1 as y_2, p2 as q8_2, p3 as g1.l, p4 as Int)
        21 -> refillPaymentScreenContent(target as IRefillPaymentViewModel, p1 as y_2, p2 as q8_2, p3 as g1.l, p4 as Int)
        22 -> refillProductDetailScreenContent(target as IRefillProductDetailViewModel, p1 as y_2, p2 as q8_2, p3 as g1.l, p4 as Int)
        23 -> installESimScreenContent(target as IInstallESimViewModel, p1 as y_2, p2 as q8_2, p3 as g1.l, p4 as Int)
        // Any id outside 0 to 24, negative values included, falls through to the select-SIM-type
        // screen in the next branch. A bad id therefore shows up as a cast failure on target, not
        // as a missing case.
        24 -> replaceSimCardScreenContent(target as IReplaceSimCardViewModel, p1 as y_2, p2 as q8_2, p3 as g1.l, p4 as Int)
        else -> selectSimTypeScreenContent(target as ISelectSimTypeViewModel, p1 as y_2, p2 as q8_2, p3 as g1.l, p4 as Int)
    }
}
