/*
 * Packs many unrelated single-argument callbacks into one function type. Each instance stores a
 * receiver and an integer selector. invoke casts both the receiver and its argument to the types
 * that selector expects, then runs the matching handler. A receiver must therefore be paired with
 * the right selector, because a mismatch only fails when the callback is called. The cases cover
 * view-model event handlers, DAO connection helpers, drawable drawing, text formatting and key
 * traversal, and the secondary constructor builds the traversal case.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage

import android.graphics.drawable.Drawable
import android.util.Log
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.datastore.core.CorruptionException
import app.compose.bridge.i6_2
import b2.e_2
import h3.g_2
import lazylist.s_2
import o0.r0_2
import r2.d2_2
import se.landetor.android.R
import se.landetor.app.presentation.main.LandetorMainActivity
import se.lanvifen.target.data.local.entities.customer.simcards.SimCard
import se.lanvifen.target.data.remote.models.customer.product_settings.Addon
import se.lanvifen.target.presentation.customer.engagement.components.Entry
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite.IDuoInviteViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite.changeFromMsisdn
import se.lanvifen.target.presentation.customer.engagement.list.IEngagementListViewModel
import se.lanvifen.target.presentation.customer.engagement.list.engagementDataActivateESimAction
import se.lanvifen.target.presentation.customer.settings.ISubscriptionSettingsViewModel
import se.lanvifen.target.presentation.customer.settings.addonClickHandler
import se.lanvifen.target.presentation.invoices.settings.auto_payment.IAutoPaymentCardsViewModel
import se.lanvifen.target.presentation.invoices.settings.auto_payment.onNetsResultReceived
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.IInvoiceDispatchAccountsViewModel
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.IInvoiceDispatchViewModel
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.dispatchCollectiveInvoiceAction
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.emailChangedAction
import se.lanvifen.target.presentation.login.multifactor_authentication.IMultiFactorAuthenticatorViewModel
import se.lanvifen.target.presentation.login.multifactor_authentication.picker_step.applyOptionCountSemantics
import se.lanvifen.target.presentation.login_as_customer.ILoginAsCustomerViewModel
import se.lanvifen.target.presentation.login_as_customer.switchTabOnClick
import se.lanvifen.target.presentation.refill.other_number.IRefillOtherNumberViewModel
import se.lanvifen.target.presentation.refill.other_number.onPhoneNumberChanged
import se.lanvifen.target.presentation.refill.payment.IRefillPaymentViewModel
import se.lanvifen.target.presentation.refill.payment.onNetsResult
import se.lanvifen.target.presentation.refill.refill_product_detail.IRefillVoucherViewModel
import se.lanvifen.target.presentation.refill.refill_product_detail.onVoucherCodeEdited
import se.lanvifen.target.presentation.simcard.activate_esim.install.IInstallESimViewModel
import se.lanvifen.target.presentation.simcard.activate_esim.install.otherDeviceLazyColumnContent
import se.lanvifen.target.presentation.simcard.order.replace.IReplaceSimCardViewModel
import se.lanvifen.target.presentation.simcard.order.replace.barCheckBoxChanged
import se.lanvifen.target.presentation.web.demo.DemoWebViewModel
import se.lanvifen.target.widget.engagement.data.local.entities.CoreBalanceWidgetDao_Impl
import se.lanvifen.target.widget.engagement.data.local.entities.EngagementWidgetDao_Impl
import tl.o0_2
import x0.p_2
import xf.f0_2
import zj.t_2

// Runs one of several function bodies, picked by [selector], on the captured [receiver].
class LambdaDispatcher(
    @JvmField val receiver: Any?,
    @JvmField val selector: Int
) : (Any?) -> Any? {
    /**
     * Selectors 0 to 28 each have a branch, and every other value, negative ones included, falls
     * into the final else branch. A receiver or argument of the wrong type throws
     * ClassCastException here at call time, not when the dispatcher is built.
     */
    override fun invoke(v: Any?): Any? = when (selector) {
        // Cases 0 to 13 forward the cast argument to a function on the cast receiver and return
        // whatever that function returns.
        0 -> (receiver as IDataUsageViewModel).onDataUsageEntryClicked(v as Entry)
        1 -> (receiver as IDataUsageViewModel.ViewState).onViewStateEntryClicked(v as Entry)
        2 -> (receiver as IDuoInviteViewModel).changeFromMsisdn(v as String)
        3 -> (receiver as IEngagementListViewModel).engagementDataActivateESimAction(v as SimCard)
        4 -> (receiver as ISubscriptionSettingsViewModel).addonClickHandler(v as Addon)
        5 -> (receiver as IAutoPaymentCardsViewModel).onNetsResultReceived(v as g.a_2)
        6 ->
            (receiver as IInvoiceDispatchAccountsViewModel).dispatchCollectiveInvoiceAction(v as IClickAction)
        7 -> (receiver as IInvoiceDispatchViewModel).emailChangedAction(v as String)
        8 -> (receiver as ILoginAsCustomerViewModel).switchTabOnClick(v as IClickAction)
        9 -> (receiver as IRefillOtherNumberViewModel).onPhoneNumberChanged(v as String)
        10 -> (receiver as IRefillPaymentViewModel).onNetsResult(v as g.a_2)
        11 -> (receiver as IRefillVoucherViewModel).onVoucherCodeEdited(v as String)
        12 -> (receiver as IInstallESimViewModel.ViewState).otherDeviceLazyColumnContent(v as s_2)
        13 -> (receiver as IReplaceSimCardViewModel).barCheckBoxChanged(v as Boolean)
        // Cases 14 to 16 call a function through the class name and pass the receiver as its first
        // argument.
        14 -> DemoWebViewModel.onGoAction(receiver as DemoWebViewModel, v as r0_2)
        15 -> CoreBalanceWidgetDao_Impl.withConnection(receiver as CoreBalanceWidgetDao_Impl, v as k7.a_2)
        16 -> EngagementWidgetDao_Impl.withConnection(receiver as EngagementWidgetDao_Impl, v as k7.a_2)
        17 -> {
            val drawable = receiver as Drawable
            val params = v as e_2
            val canvas = params.h0().F()
            // For example, if the high half holds the bits of 120.7f and the low half holds those
            // of 48.2f, the bounds become 0, 0, 120, 48, because Float.toInt truncates.
            val visibleArea = params.d()
            // The size is packed as two float bit patterns: width in the high 32 bits, height in the low 32 bits
            drawable.setBounds(
                0,
                0,
                Float.fromBits((visibleArea shr 32).toInt()).toInt(),
                Float.fromBits((visibleArea and 0xffffffffL).toInt()).toInt(),
            )
            drawable.draw(z1.c_2.a(canvas))
        }
        18 -> {
            receiver as o0_2
            val builder = v as rl.a_2
            builder.b = t_2.c
            // An assignment is not an expression in Kotlin, so this Unit supplies the branch's
            // result.
            Unit
        }
        19 -> {
            // Yields one line of text for the given index: the text of f(index), a colon and a
            // space, then the a() text of h(index).
            val schema = receiver as rl.f_2
            val index = v as Int
            "${schema.f(index)}: ${schema.h(index).a()}"
        }
        20 -> {
            val node = receiver as u0.b_2
            val scope = v as q0.a_2
            node.B.invoke(scope, r2.f_2.i(node, AndroidCompositionLocals_androidKt.b))
            // Ending with Unit discards whatever node.B returns, so this case always yields Unit.
            Unit
        }
        21 -> {
            // Calls the argument function with the receiver as its parameter.
            val scope = receiver as q0.a_2
            (v as (q0.a_2) -> Unit).invoke(scope)
            Unit
        }
        22 -> {
            val visitor = receiver as LambdaDispatcher
            val key = v as d2_2
            // Only keys of type u0.a_2 are accepted; for them the visitor runs on key.z and the
            // case returns true, and any other key throws IllegalStateException through error().
            when (key) {
                is u0.a_2 -> {
                    visitor.invoke(key.z)
                    true
                }
                else -> error("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
            }
        }
        23 -> {
            val menuState = receiver as v0.c_2
            v as g1.g0_2
            // The argument is cast only so a wrong type throws; the result comes from i6_2 applied
            // to the receiver and the constant 13.
            i6_2(menuState, 13)
        }
        24 -> (receiver as IMultiFactorAuthenticatorViewModel.PickerState).applyOptionCountSemantics(v as z2.z_2)
        25 -> {
            (receiver as p_2).a(v as g_2)
            Unit
        }
        26 -> {
            (receiver as xf.g0_2)
            // A corrupted data store is logged as a warning, and the case returns the value f0_2
            // builds from receiver.a.a(null) and two nulls.
            val error = v as CorruptionException
            Log.w("FirebaseSessions", "CorruptionException in session data DataStore", error)
            f0_2(receiver.a.a(null), null, null)
        }
        27 -> {
            val activity = receiver as LandetorMainActivity
            val show = v as Boolean
            activity.oneTrustActivityHelper.showBanner(R.font.landetor_sans_regular, show)
            Unit
        }
        // Identity, not equality, decides the placeholder: an element that is the receiver itself
        // prints as (this Collection) instead of going through its own toString, while an equal
        // but distinct collection prints normally.
        28 -> with(receiver as zj.a_2) {
            if (v === this) "(this Collection)" else v.toString()
        }
        else -> {
            // Formats one map entry as key=value, putting (this Map) in place of a key or value
            // that is the receiver itself; a null key or value prints as null. For example, an
            // entry with key "k" whose value is the map gives k=(this Map).
            val schema = receiver as zj.f_2
            val entry = v as Map.Entry<*, *>
            buildString {
                append(if (entry.key === schema) "(this Map)" else entry.key)
                append('=')
                append(entry.value.let { if (it === schema) "(this Map)" else it })
            }
        }
    }

    /**
     * Always selects case 22, so the given dispatcher becomes the visitor that case calls on each
     * accepted key.
     */
    constructor(
        receiver: LambdaDispatcher,
        visitor: a0.c_2
    ) : this(receiver, 22)
}
