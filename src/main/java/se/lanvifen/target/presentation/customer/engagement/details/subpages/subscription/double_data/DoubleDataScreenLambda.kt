/*
 * Forwards a two-argument call to one of several content functions or to a text context-menu
 * builder, depending on the integer id fixed at construction. Each branch casts the stored values
 * vm1 and vm2, and the call arguments p1 and p2, to the types that branch needs. An id that does
 * not match the stored types fails with ClassCastException only when invoke runs. Any id outside
 * 0–10 takes the text-classification menu path.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import c3.g0_2
import c3.p0_2
import cl.y_2
import g1.l
import androidx.compose.runtime.State
import g1.r2_2
import he.t_2
import se.lanvifen.target.presentation.components.EmptyStateModel
import se.lanvifen.target.presentation.customer.settings.consent.IConsentListViewModel
import se.lanvifen.target.presentation.customer.settings.consent.consentListViewContent
import se.lanvifen.target.presentation.developer_settings.IDeveloperSettingsViewModel
import se.lanvifen.target.presentation.developer_settings.remote_config.DispatchLambda
import se.lanvifen.target.presentation.developer_settings.settingsScreenBody
import se.lanvifen.target.presentation.firebase.inappmessaging.inAppMessageContent
import se.lanvifen.target.presentation.login.multifactor_authentication.IMultiFactorAuthenticatorViewModel
import se.lanvifen.target.presentation.login.multifactor_authentication.showLoadingBox
import se.lanvifen.target.presentation.refill.payment.IRefillPaymentViewModel
import se.lanvifen.target.presentation.refill.payment.refillPaymentScreenWithState
import se.lanvifen.target.presentation.web.demo.IDemoWebViewModel
import se.lanvifen.target.presentation.web.demo.invokeDemoWebViewContent
import se.lanvifen.target.widget.engagement.presentation.configuration.IConfigurationViewModel
import se.lanvifen.target.widget.engagement.presentation.configuration.configurationContent
import z0.d0_2
import z0.n0_2
import z0.o_2

/**
 * The id alone decides how vm1 and vm2 are read, so callers must pair each id with values of the
 * types its branch casts to.
 */
class DoubleDataScreenLambda(
    @JvmField val vm1: Any?,
    @JvmField val id: Int,
    @JvmField val vm2: Any?
) : Function2<Any?, Any?, Any?> {

    // The leading value is ignored; only the id selects the branch.
    constructor(ignored: Int, id: Int, vm1: Any?, vm2: Any?) : this(vm1, id, vm2)

    /**
     * Branches 0–7 return the callee's result and pass p1 as l and p2 as Int. Branches 8–10 ignore
     * p2 and return Unit. The remaining branch reads p1 as a menu builder and p2 as a Context.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (id) {
        // Double Data
        0 -> stickyButtonContent(
            vm1 as ITransferDoubleDataViewModel.ViewState,
            vm2 as ITransferDoubleDataViewModel,
            p1 as l, p2 as Int
        )

        // Consent
        1 -> consentListViewContent(
            vm1 as IConsentListViewModel.ViewState,
            vm2 as IConsentListViewModel,
            p1 as l, p2 as Int
        )

        // Debug Settings
        2 -> settingsScreenBody(
            vm1 as IDeveloperSettingsViewModel,
            vm2 as State,
            p1 as l, p2 as Int
        )

        // Firebase InAppMessage
        3 -> inAppMessageContent(
            vm1 as ve.g_2,
            vm2 as t_2,
            p1 as l, p2 as Int
        )

        // Multi-factor authentication
        4 -> showLoadingBox(
            vm1 as State,
            vm2 as IMultiFactorAuthenticatorViewModel,
            p1 as l, p2 as Int
        )

        // Refill Payment Screen
        5 -> refillPaymentScreenWithState(
            vm1 as IRefillPaymentViewModel,
            vm2 as State,
            p1 as l, p2 as Int
        )

        // Demo Web View
        6 -> invokeDemoWebViewContent(
            vm1 as State,
            vm2 as IDemoWebViewModel,
            p1 as l, p2 as Int
        )

        // Configuration view
        7 -> configurationContent(
            vm1 as EmptyStateModel,
            vm2 as IConfigurationViewModel,
            p1 as l, p2 as Int
        )

        8 -> {
            // p2 is not used in this branch; a fixed value from g1.c_2.B goes in its place.
            t0.l.a(
                vm1 as r0.g_2,
                vm2 as r0.c_2,
                p1 as l,
                g1.c_2.B(1)
            )
            Unit
        }

        // As in branch 8, p2 is unused and g1.c_2.B supplies the last argument.
        9 -> {
            (vm1 as t0.q_2).a(
                vm2 as Drawable,
                p1 as l,
                g1.c_2.B(49)
            )
            Unit
        }

        10 -> {
            oc.c_2.c(
                vm1 as s1.s_2,
                vm2 as o1.b_2,
                p1 as l,
                g1.c_2.B(49)
            )
            Unit
        }

        // Text classification items of the text context menu
        else -> {
            // Every id other than 0–10 reaches this point, so vm1, vm2, p1 and p2 must have
            // exactly these four types.
            val selectionManager = vm1 as n0_2
            val coroutineScope = vm2 as y_2
            val menuBuilder = p1 as q0.a_2
            val context = p2 as Context
            // This is read once and passed unchanged to p0.b_2.a.
            val enabled = selectionManager.m.value as Boolean
            val annotatedText = selectionManager.l()
            var classification: TextClassification? = null
            val text: String? = annotatedText?.m
            val selection = selectionManager.w
            // Selection mapped through the offset mapping; start and end are packed into one long
            val transformedSelection: p0_2? = if (selection != null) {
                // The start is in the high 32 bits and the end is in the low 32 bits. For example,
                // (3 shl 32) or 7 splits into 3 and 7; each goes through s separately before
                // g0_2.b packs them again.
                val packedRange = selection.a
                val offsetMapping = selectionManager.b
                p0_2(
                    g0_2.b(
                        offsetMapping.s((packedRange shr 32).toInt()),
                        offsetMapping.s((packedRange and 0xffffffffL).toInt())
                    )
                )
            } else {
                null
            }
            val classifierState = selectionManager.j
            // This is invoked on every path below, so the default items are always added to the
            // menu.
            val defaultItems = DispatchLambda(selectionManager, coroutineScope, context, 13)
            val compositionLocal: r2_2 = o_2.a
            // TextClassification.getActions needs API 28. Below that, or when text, the mapped
            // selection or a classifierState of type z0.n_2 is missing, only the default items are
            // added, plus p0.b_2.a when text and the selection exist.
            if (Build.VERSION.SDK_INT >= 28 && text != null && transformedSelection != null && classifierState is z0.n_2) {
                val range = transformedSelection.a
                val holder = classifierState.h
                val lock = classifierState.e
                // A cached classification is used only when e() returns true and both its range
                // and its text equal the current ones; otherwise classification stays null.
                // j(null) runs whenever e() returned true.
                if (lock.e()) {
                    val cached = classifierState.g.value as d0_2?
                    classification = if (cached != null && p0_2.b(range, cached.b) && text == cached.a) cached.c else null
                    lock.j(null)
                }
                // Without a matching cached result, only the default items are added here before
                // p0.b_2.a.
                if (classification == null) {
                    defaultItems.invoke(menuBuilder)
                } else {
                    // The item for action 0 goes before the default items. When there are no
                    // actions, an item with index -1 takes that place, but only if the
                    // classification has an icon or label and also an intent or click listener.
                    val empty = classification.actions.isEmpty()
                    if (!empty) {
                        menuBuilder.a.a(r0.h_2(holder, classification, 0))
                    } else if ((classification.icon != null || !TextUtils.isEmpty(classification.label)) &&
                        (classification.intent != null || classification.onClickListener != null)
                    ) {
                        menuBuilder.a.a(r0.h_2(holder, classification, -1))
                    }
                    defaultItems.invoke(menuBuilder)
                    val actions = classification.actions
                    val size = actions.size
                    // Index 0 was added before the default items, so only actions 1 onward are
                    // appended here, after them.
                    for (i in 0 until size) {
                        val action = actions[i]
                        if (i > 0) {
                            menuBuilder.a.a(r0.h_2(holder, classification, i))
                        }
                    }
                }
                // On API 28 and above this is reached whether or not a classification was found,
                // using the mapped selection's packed range.
                p0.b_2.a(menuBuilder, context, enabled, text, transformedSelection.a)
            } else {
                defaultItems.invoke(menuBuilder)
                if (text != null && transformedSelection != null) {
                    p0.b_2.a(menuBuilder, context, enabled, text, transformedSelection.a)
                }
            }
            Unit
        }
    }
}
