/*
 * Bundles many small bodies into one Function3 object: each instance holds one captured value and
 * an integer id, and invoke uses the id to pick which body gets that value plus its three
 * arguments. Ids 0 to 20 cast the captured value and arguments to fixed types and pass them to an
 * imported function; all but id 17 pass a Composer and an Int as the last two. Id 21 runs inline
 * logic that changes a selection on the captured e_2, and any other id falls back to the login
 * button content. Nothing checks that the id and the captured value match.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import c3.g0_2
import c3.p0_2
import app.functions.t0_2
import app.functions.t_2
import app.functions.y_2
import h3.x_2
import kotlin.jvm.internal.z_2
import kotlin.math.max
import kotlin.math.min
import o0.i0_2
import se.lanvifen.target.data.local.entities.curity.JwtPayload
import se.lanvifen.target.data.local.entities.curity.OAuthToken
import se.lanvifen.target.data.remote.models.invoices.Invoice
import se.lanvifen.target.data.remote.models.products.subscriptions.Product
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.complement.IComplementProfileViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.complement.complementProfileStateContent
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select.ISelectProductViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select.selectSheetProductContent
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select.selectSheetViewModelContent
import se.lanvifen.target.presentation.developer_settings.bank_id.ITestBankIdViewModel
import se.lanvifen.target.presentation.developer_settings.bank_id.testBankIdViewModelContent
import se.lanvifen.target.presentation.developer_settings.session.sessionInfoJwtPayloadContent
import se.lanvifen.target.presentation.developer_settings.session.sessionInfoTokenContent
import se.lanvifen.target.presentation.invoices.details.IInvoiceDetailsViewModel
import se.lanvifen.target.presentation.invoices.details.invoiceDetailsInvoiceContent
import se.lanvifen.target.presentation.invoices.details.invoiceDetailsViewModelContent
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.IInvoiceDispatchAccountsViewModel
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.invoiceDispatchAccountsViewModelContent
import se.lanvifen.target.presentation.invoices.settings.my_cards.IMyCardsViewModel
import se.lanvifen.target.presentation.invoices.settings.my_cards.myCardsViewModelContent
import se.lanvifen.target.presentation.login.multifactor_authentication.IMultiFactorAuthenticatorViewModel
import se.lanvifen.target.presentation.login.multifactor_authentication.email_otp.emailOtpStateContent
import se.lanvifen.target.presentation.login.tabs.loginWithEmailButtonContent
import se.lanvifen.target.presentation.more.overview.moreScreenRefContent
import se.lanvifen.target.presentation.refill.payment.IRefillPaymentViewModel
import se.lanvifen.target.presentation.refill.payment.refillPaymentStateContent
import se.lanvifen.target.presentation.refill.refill_product_detail.IRefillProductDetailViewModel
import se.lanvifen.target.presentation.refill.refill_product_detail.refillSpecificationsViewModelContent
import se.lanvifen.target.presentation.simcard.activate_esim.activate.IActivateESimViewModel
import se.lanvifen.target.presentation.simcard.activate_esim.activate.activateESimItemContent
import se.lanvifen.target.presentation.simcard.activate_esim.install.IInstallESimViewModel
import se.lanvifen.target.presentation.simcard.activate_esim.install.installESimItemContent
import se.lanvifen.target.presentation.web.components.handleWebViewBytes
import se.lanvifen.target.widget.engagement.data.local.entities.EngagementWidgetItem
import se.lanvifen.target.widget.engagement.presentation.configuration.IConfigurationViewModel
import se.lanvifen.target.widget.engagement.presentation.configuration.configurationViewModelItemContent
import se.lanvifen.target.widget.engagement.presentation.configuration.configurationWidgetItemContent
import x0.e_2
import z0.n0_2

/**
 * Shared three-argument lambda; [functionId] selects which captured body runs with [capturedValue].
 */
class SubscriptionChangeScreenLambda(
    @JvmField val capturedValue: Any?,
    @JvmField val functionId: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The Any? parameters are cast separately in each case, so a caller whose arguments do not fit
     * the id's case fails at the first mismatching cast with an exception, not with a null result.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val functionId = this.functionId
        val capturedValue = this.capturedValue
        // invoke returns the value of this when, so each case passes back whatever its target
        // function returns; ids outside 0 to 21, including negative ones, go to the else branch.
        return when (functionId) {
            // In the composable cases the second argument is the Composer and the third an Int,
            // passed on unchanged and in that order.
            0 -> changeProductStateContent(
                capturedValue as IChangeProductViewModel.ViewState, first as y_2, second as Composer, third as Int
            )
            1 -> changeProductViewModelContent(
                capturedValue as IChangeProductViewModel, first as y_2, second as Composer, third as Int
            )
            2 -> complementProfileStateContent(
                capturedValue as IComplementProfileViewModel.ViewState, first as t_2, second as Composer, third as Int
            )
            3 -> selectSheetProductContent(capturedValue as Product, first as y_2, second as Composer, third as Int)
            4 -> selectSheetViewModelContent(
                capturedValue as ISelectProductViewModel, first as y_2, second as Composer, third as Int
            )
            5 -> testBankIdViewModelContent(
                capturedValue as ITestBankIdViewModel, first as t_2, second as Composer, third as Int
            )
            6 -> sessionInfoJwtPayloadContent(capturedValue as JwtPayload, first as y_2, second as Composer, third as Int)
            7 -> sessionInfoTokenContent(capturedValue as OAuthToken.Token, first as y_2, second as Composer, third as Int)
            8 -> invoiceDetailsViewModelContent(
                capturedValue as IInvoiceDetailsViewModel, first as t_2, second as Composer, third as Int
            )
            9 -> invoiceDetailsInvoiceContent(capturedValue as Invoice, first as y_2, second as Composer, third as Int)
            10 -> invoiceDispatchAccountsViewModelContent(
                capturedValue as IInvoiceDispatchAccountsViewModel, first as y_2, second as Composer, third as Int
            )
            11 -> myCardsViewModelContent(capturedValue as IMyCardsViewModel, first as y_2, second as Composer, third as Int)
            12 -> moreScreenRefContent(capturedValue as z_2, first as y_2, second as Composer, third as Int)
            13 -> refillPaymentStateContent(
                capturedValue as IRefillPaymentViewModel.ViewState, first as y_2, second as Composer, third as Int
            )
            14 -> refillSpecificationsViewModelContent(
                capturedValue as IRefillProductDetailViewModel, first as y_2, second as Composer, third as Int
            )
            // Cases 15, 16 and 18 expect a LazyItemScope as the first argument instead of the y_2,
            // t_2 or t0_2 used elsewhere, so these instances only fit a lazy list item slot.
            15 -> activateESimItemContent(
                capturedValue as IActivateESimViewModel.ViewState, first as LazyItemScope, second as Composer, third as Int
            )
            16 -> installESimItemContent(
                capturedValue as IInstallESimViewModel.ViewState, first as LazyItemScope, second as Composer, third as Int
            )
            // The only forwarding case without a Composer: it takes the captured Context, a byte
            // array and two strings, in that order.
            17 -> handleWebViewBytes(capturedValue as Context, first as ByteArray, second as String, third as String)
            18 -> configurationViewModelItemContent(
                capturedValue as IConfigurationViewModel, first as LazyItemScope, second as Composer, third as Int
            )
            19 -> configurationWidgetItemContent(
                capturedValue as EngagementWidgetItem, first as y_2, second as Composer, third as Int
            )
            20 -> emailOtpStateContent(
                capturedValue as IMultiFactorAuthenticatorViewModel.EmailOtpState, first as t0_2, second as Composer,
                third as Int
            )
            21 -> {
                // Applies a new selection to the text field; returns whether the value was updated.
                val manager = capturedValue as e_2
                // start and end are vars because the conversion below may replace them before they
                // are used.
                var start = first as Int
                var end = second as Int
                val isOriginalOffset = third as Boolean
                // When the third argument is false, both offsets go through manager.G.j before any
                // comparison; when it is true they are used as given.
                if (!isOriginalOffset) {
                    start = manager.G.j(start)
                }
                if (!isOriginalOffset) {
                    end = manager.G.j(end)
                }
                // While manager.E is false nothing happens at all: no state calls, no callback,
                // and the result is false.
                val editable = manager.E
                var changed = false
                if (editable) {
                    // The current selection is one Long holding two Ints: its upper 32 bits are
                    // compared with start and its lower 32 bits with end. A value with 3 in the
                    // upper half and 7 in the lower half matches start 3, end 7, so that request
                    // changes nothing and returns false.
                    val selection = manager.C.b
                    p0_2.c
                    if (start != (selection shr 32).toInt() || end != (selection and 0xffffffffL).toInt()) {
                        // Both offsets must lie between 0 and the length of manager.C.a.m
                        // inclusive, in either order; with a length of 5, start 2 and end 6 fail
                        // this check and only the reset in the else branch runs.
                        if (min(start, end) >= 0 && max(start, end) <= manager.C.a.m.length) {
                            // A non-empty range given as converted offsets calls H.h(true); a
                            // collapsed range, or offsets used as given, runs s(false) and
                            // p(i0_2.None) on H instead, the same pair used for out-of-range
                            // input.
                            if (!isOriginalOffset && start != end) {
                                manager.H.h(true)
                            } else {
                                val state: n0_2 = manager.H
                                state.s(false)
                                state.p(i0_2.None)
                            }
                            // The new value is built from the existing C.a and the packed pair
                            // g0_2.b(start, end) and handed to D.v; only this path sets the result
                            // to true.
                            manager.D.v.invoke(x_2(manager.C.a, g0_2.b(start, end), null))
                            changed = true
                        } else {
                            // Out-of-range offsets still reset H but leave the selection untouched
                            // and never call D.v.
                            val state: n0_2 = manager.H
                            state.s(false)
                            state.p(i0_2.None)
                        }
                    }
                }
                // True only when a different, in-range selection was sent through D.v; equal or
                // out-of-range requests return false.
                changed
            }
            else -> loginWithEmailButtonContent(capturedValue as ButtonModel, first as t0_2, second as Composer, third as Int)
        }
    }
}
