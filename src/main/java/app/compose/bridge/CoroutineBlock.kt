/*
 * Packs one deferred action into a single nk.a_2 object. A constructor stores a branch number and
 * up to three arguments, and invoke() later casts those arguments back and runs the body that
 * matches the branch. Most branches pass their arguments to one helper or top-level function. The
 * rest do small updates inline, such as resuming queued requests, writing work progress inside a
 * database transaction, or unregistering a network callback. Each instance's own state is only its
 * four fields, set once during construction, so the branch number and the types stored in each
 * slot must agree.
 */
package app.compose.bridge

import android.content.Context
import android.net.ConnectivityManager
import android.webkit.WebView

import androidx.work.impl.WorkDatabase

import java.util.NoSuchElementException
import java.util.UUID

import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan

import se.lanvifen.target.presentation.base.Screen
import se.lanvifen.target.presentation.base.build
import se.lanvifen.target.presentation.components.BottomSheetContent
import se.lanvifen.target.presentation.components.onBottomSheetDismissRequest
import se.lanvifen.target.presentation.customer.engagement.components.layoutDataUsageText
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.connection.IDuoConnectionViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.connection.onDuoConnectionAction
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.pending_invitation.IDuoPendingInvitationViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.pending_invitation.onDuoPendingInvitationAction
import se.lanvifen.target.presentation.developer_settings.remote_config.onRemoteConfigSwitchChanged
import se.lanvifen.target.presentation.firebase.inappmessaging.display.onBannerMessageAction
import se.lanvifen.target.presentation.invoices.details.IInvoiceDetailsViewModel
import se.lanvifen.target.presentation.invoices.details.onInvoicePaymentAction
import se.lanvifen.target.presentation.invoices.settings.my_cards.IMyCardsViewModel
import se.lanvifen.target.presentation.invoices.settings.my_cards.onDeleteCardDialogAction
import se.lanvifen.target.presentation.more.numbers.INumbersViewModel
import se.lanvifen.target.presentation.more.numbers.onConfirmUnlinkAction
import se.lanvifen.target.presentation.refill.payment.IRefillPaymentViewModel
import se.lanvifen.target.presentation.refill.payment.onRefillPaymentResult
import se.lanvifen.target.presentation.web.components.onWebViewAction

class CoroutineBlock : nk.a_2 {
    /** Selects which body [invoke] runs. */
    val branch: Int
    /**
     * firstArg, subject and secondArg are untyped slots whose meaning depends on branch. invoke()
     * casts each slot to the type its branch expects, so a constructor call with a mismatched
     * branch or argument type fails only when invoke() runs, with a ClassCastException.
     */
    val firstArg: Any?
    val subject: Any?
    val secondArg: Any?

    constructor(firstArg: cl.y_2, subject: BottomSheetContent, secondArg: nk.a_2) {
        // This constructor always selects branch 12, whose body passes firstArg, subject and
        // secondArg to onBottomSheetDismissRequest in that order.
        branch = 12
        this.firstArg = firstArg
        this.subject = subject
        this.secondArg = secondArg
    }

    /**
     * Selects branch 4. The fourth argument is accepted but not stored anywhere, so it has no
     * effect on invoke().
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(subject: g1.q_2, secondArg: h1.a_2, firstArg: g1.b2_2, ignored: g1.w0_2) {
        branch = 4
        this.subject = subject
        this.secondArg = secondArg
        this.firstArg = firstArg
    }

    /**
     * The second parameter goes into firstArg and the third into secondArg. This is the reverse of
     * the constructor below, so swapping the two calls silently changes which value each branch
     * casts.
     */
    constructor(subject: Any?, firstArg: cl.y_2, secondArg: Any?, branch: Int) {
        this.branch = branch
        this.subject = subject
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Parameter order here is subject, secondArg, firstArg. Because Any? accepts anything, a call
     * resolves here instead of to the constructor above whenever its second argument is not a
     * cl.y_2, and that value then lands in secondArg rather than firstArg.
     */
    constructor(subject: Any?, secondArg: Any?, firstArg: Any?, branch: Int) {
        this.branch = branch
        this.subject = subject
        this.secondArg = secondArg
        this.firstArg = firstArg
    }

    @Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNNECESSARY_NOT_NULL_ASSERTION", "FORBIDDEN_IMPORT_IN_COMMON")
    override fun invoke(): Any? {
        // Any branch value without its own case, including negatives, falls to the else body. The
        // value returned is the chosen body's last expression, for example true for branch 0 or
        // null for branch 3.
        return when (branch) {
            0 -> { run {
                val __self = subject as b1.q8_2
                val __scope = firstArg as cl.y_2
                val __lazyState = secondArg as b1.q8_2
                // Only when __self.d.d returns true for b1.r8_2.Expanded is the scope passed to
                // cl.a0_2.z, together with a fresh b1.c6_2 wrapping __lazyState. The body yields
                // true either way.
                if ((__self.d.d.invoke(b1.r8_2.Expanded) as Boolean)) {
                    cl.a0_2.z(__scope, null, null, b1.c6_2(__lazyState, null, 6), 3)
                }
                true
            } }
            1 -> { run {
                val __self = subject as c0.h_2
                val __collectState = secondArg as c0.r2_2
                val __scope = firstArg as c0.d_2
                val __requests = __self.D
                // Works through __requests from its tail. Each pass reads the last entry's
                // rectangle and stops at the first one that is non-null and fails P0 against H.
                // Otherwise it passes the tail index to l(...) and resumes the returned entry's
                // continuation. For example, with three entries where only the first fails P0, the
                // last two are resumed, newest first.
                while (true) {
                    val __vector = __requests.a
                    var __size = __vector.n
                    if (__size == 0) {
                        break
                    }
                    if (__size == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    __size--
                    val __rect = (__vector.c[__size] as c0.g_2).a.invoke() as y1.c_2?
                    if (__rect != null && !__self.P0(__rect, __self.H)) {
                        break
                    }
                    val __current = __requests.a
                    (__current.l(__current.n - 1) as c0.g_2).b.resumeWith(yj.z_2.a)
                }
                // F is cleared only once O0 yields a rectangle that P0 accepts against H; a null
                // rectangle leaves it set.
                if (__self.F) {
                    val __rect = __self.O0()
                    if (__rect != null && __self.P0(__rect, __self.H)) {
                        __self.F = false
                    }
                }
                // Assigned after the loop, so N0 runs against whatever requests are still queued.
                __collectState.e = c0.h_2.N0(__self, __scope)
                yj.z_2.a
            } }
            2 -> { run {
                val __self = subject as b1.qa_2
                val __localAuthManager = firstArg as cl.y_2
                val __authDialogShown = secondArg as g1.z0_2
                // When __self.b() is false nothing happens. Otherwise the launch through cl.a0_2.z
                // comes first, then __authDialogShown is reset to false.
                if ((__self.b())) {
                    cl.a0_2.z(__localAuthManager, null, null, ag.s_2(__self, null, 1), 3)
                    __authDialogShown.setValue(false)
                }
                yj.z_2.a
            } }
            3 -> { run {
                val __self = subject as d8.p_2
                val __workSpecId = secondArg as UUID
                val __progress = firstArg as u7.i_2
                val __id = __workSpecId.toString()
                val __tag = d8.p_2.c
                u7.x_2.e().a(__tag, "Updating progress for " + __workSpecId + " (" + __progress + ")")
                val __database: WorkDatabase = __self.a
                // The spec lookup, the state check and the progress write all run inside one
                // transaction, so the write is based on the RUNNING status read in the same
                // transaction.
                __database.beginTransaction()
                try {
                    // A missing spec for this id makes error() throw IllegalStateException, which
                    // the catch below logs and rethrows.
                    val __spec = __database.g().e(__id)
                        ?: error(
                            "Calls to setProgressAsync() must complete before a ListenableWorker signals " +
                                "completion of work by returning an instance of Result.",
                        )
                    // Progress is stored only while the spec is RUNNING. Any other state is logged
                    // and skipped, yet the transaction is still marked successful.
                    if (__spec.b == u7.j0_2.RUNNING) {
                        val __progressEntry = c8.m_2(__id, __progress)
                        val __progressDao = __database.f()
                        com.google.android.gms.internal.measurement.c4_2.A(
                            __progressDao.a, false, true,
                            a0.z_2(__progressDao, 20, __progressEntry),
                        )
                    } else {
                        u7.x_2.e().h(__tag, "Ignoring setProgressAsync(...). WorkSpec (" + __id + ") is not in a RUNNING state.")
                    }
                    __database.setTransactionSuccessful()
                } catch (t: Throwable) {
                    u7.x_2.e().d(__tag, "Error updating Worker progress", t)
                    // Rethrowing passes the failure to the caller. endTransaction in the finally
                    // block then closes the transaction without it having been marked successful,
                    // so the transaction is rolled back.
                    throw t
                } finally {
                    __database.endTransaction()
                }
                // Branch 3 yields null rather than yj.z_2.a.
                null
            } }
            4 -> { run {
                val __self = subject as g1.q_2
                val __changes = secondArg as h1.a_2
                val __reader = firstArg as g1.b2_2
                // The b field of M, the G, o and v_3 fields of __self, and the e flag of M are
                // each saved before being replaced. They are restored in nested finally blocks,
                // innermost first, so every exit path, normal or thrown, leaves them as they were.
                val __changeList = __self.M
                val __savedChanges = __changeList.b
                try {
                    __changeList.b = __changes
                    val __savedReader = __self.G
                    val __savedProviders = __self.o
                    val __savedUpdates = __self.v_3
                    __self.o = null
                    __self.v_3 = null
                    try {
                        __self.G = __reader
                        val __savedFlag = __changeList.e
                        try {
                            __changeList.e = false
                            throw NullPointerException()
                        } finally {
                            __changeList.e = __savedFlag
                        }
                    } finally {
                        __self.G = __savedReader
                        __self.o = __savedProviders
                        __self.v_3 = __savedUpdates
                    }
                } finally {
                    __changeList.b = __savedChanges
                }
            } }
            5 -> { run {
                val __self = subject as g1.b_2?
                val __measure = secondArg as g1.f2_2
                val __measureScope = firstArg as h1.k0_2
                // When __self is null the __measure.a adjustment is skipped and only the list
                // rebuild below runs.
                if (__self != null) {
                    // __measure.a receives the distance from t to c(__self). For example,
                    // c(__self) = 10 with t = 4 passes 6.
                    __measure.a(__measure.c(__self) - __measure.t)
                }
                val __offset = __measure.t
                var __lastKey: Int? = null
                val __entries = xa.a_2.h(__measure, null, __offset, null)
                val __last = zj.o_2.s0(__entries) as r1.a_2?
                if (__last != null) {
                    __lastKey = __last.a
                }
                // Calls i with the last entry's key, or with null when __entries has no last
                // element.
                var __result = __measureScope.i(__lastKey)
                // With a key and a non-empty result, __result is rebuilt from zj.o_2.c0(1,
                // __result) followed by a new r1.a_2 carrying __lastKey.
                if (__lastKey != null && !__result.isEmpty()) {
                    zj.o_2.i0(__result) as r1.a_2
                    val __rest = zj.o_2.c0(1, __result)
                    __result = zj.o_2.z0(__rest, za.d_2.x(r1.a_2(null, __lastKey)))
                }
                // The body's value is __result followed by __entries, as combined by z0.
                zj.o_2.z0(__result, __entries)
            } }
            6 -> { run {
                val __self = subject as g1.d0_2
                val __measureScope = secondArg as i0.x_2
                val __constraints = firstArg as i0.d_2
                // The padding is read once and used both to compute __resolvedPx and as an
                // argument to i0.l, so both see the same value.
                val __contentPadding = __self.getValue() as i0.j_2
                val __resolvedPx = a3.a_2((__measureScope.e.e as j0.y_2).getValue() as uk.g_2, __contentPadding)
                i0.l(
                    __measureScope,
                    __contentPadding,
                    __constraints,
                    __resolvedPx,
                )
            } }
            7 -> { run {
                val __self = subject as g1.z0_2
                val __totalItems = secondArg as g1.z0_2
                val __onLastItemChanged = firstArg as nk.a_2
                // __onLastItemChanged is invoked every time this branch runs, and toInt()
                // truncates its Number result; for example, 3.9 becomes 3.
                k0.p_2(
                    __self.getValue() as nk.p_2,
                    __totalItems.getValue() as nk.k,
                    (__onLastItemChanged.invoke() as Number).toInt(),
                )
            } }
            8 -> { run {
                val __self = subject as l0.e_2
                val __calculateBringIntoViewOffsetRequest = secondArg as r2.g1_2
                val __contentRect = firstArg as a6.f_2
                // When N0 yields null the branch yields null and the placement check is skipped.
                val __rect = l0.e_2.N0(__self, __calculateBringIntoViewOffsetRequest, __contentRect)
                if (__rect != null) {
                    val __container = __self.z
                    // A position H equal to 0L triggers the report through f0.b_2.c before h is
                    // called with the offset.
                    val __isUnplaced = o3.l.b(__container.H, 0L)
                    if (__isUnplaced) {
                        f0.b_2.c("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flips the sign bit of both packed 32-bit components
                    __rect.h(__container.R0(__rect, __container.H) xor -0x7fffffff80000000L)
                } else {
                    null
                }
            } }
            9 -> { run {
                val __self = subject as CertificatePinner
                val __peerCertificates = secondArg as List<*>
                val __hostname = firstArg as String
                // Branches 9 and 10 only unpack their slots and delegate. Branch 10 passes the
                // pinner, handshake and address to ConnectPlan.a, not to CertificatePinner.
                CertificatePinner.a(__self, __peerCertificates, __hostname)
            } }
            10 -> { run {
                val __self = subject as CertificatePinner
                val __handshake = secondArg as Handshake
                val __address = firstArg as Address
                ConnectPlan.a(__self, __handshake, __address)
            } }
            // Branches 11 to 21 unpack three slots and forward them to one top-level handler each.
            // The slot order differs by branch: branch 12 passes firstArg first, and branch 20
            // passes subject, secondArg, firstArg. Keep each branch's casts in step with its
            // handler's parameters.
            11 -> { run {
                val __self = subject as g1.z0_2
                val __uiAction = secondArg as he.t_2
                val __state = firstArg as nk.a_2
                onBannerMessageAction(__self, __uiAction, __state)
            } }
            12 -> { run {
                val __snackbarLauncher = firstArg as cl.y_2
                val __self = subject as BottomSheetContent
                val __onLastItemChanged = secondArg as nk.a_2
                onBottomSheetDismissRequest(
                    __snackbarLauncher,
                    __self,
                    __onLastItemChanged,
                )
            } }
            13 -> { run {
                val __dataUsageElementSize = subject as g3.h_2
                val __primaryOrange = secondArg as o3.c_2
                val __secondaryOrange = firstArg as o3.m_2
                layoutDataUsageText(__dataUsageElementSize, __primaryOrange, __secondaryOrange)
            } }
            14 -> { run {
                val __self = subject as g1.z0_2
                val __onLastItemChanged = secondArg as IDuoConnectionViewModel
                val __eventHandler = firstArg as String
                onDuoConnectionAction(__self, __onLastItemChanged, __eventHandler)
            } }
            15 -> { run {
                val __self = subject as g1.z0_2
                val __onLastItemChanged = secondArg as IDuoPendingInvitationViewModel
                val __eventHandler = firstArg as String
                onDuoPendingInvitationAction(__self, __onLastItemChanged, __eventHandler)
            } }
            16 -> { run {
                val __self = subject as nk.k
                val __currentSwitchOption = secondArg as g1.z0_2
                val __switchOptions = firstArg as g1.z0_2
                onRemoteConfigSwitchChanged(
                    __self,
                    __currentSwitchOption,
                    __switchOptions,
                )
            } }
            17 -> { run {
                val __self = subject as IInvoiceDetailsViewModel
                val __onLastItemChanged = secondArg as IInvoiceDetailsViewModel.ViewState
                val __eventHandler = firstArg as String
                onInvoicePaymentAction(__self, __onLastItemChanged, __eventHandler)
            } }
            18 -> { run {
                val __self = subject as g1.z0_2
                val __onLastItemChanged = secondArg as IMyCardsViewModel
                val __eventHandler = firstArg as IMyCardsViewModel.Event.OpenDeleteCardDialog
                onDeleteCardDialogAction(__self, __onLastItemChanged, __eventHandler)
            } }
            19 -> { run {
                val __self = subject as g1.z0_2
                val __onLastItemChanged = secondArg as INumbersViewModel
                val __eventHandler = firstArg as INumbersViewModel.Event.ConfirmUnlink
                onConfirmUnlinkAction(__self, __onLastItemChanged, __eventHandler)
            } }
            20 -> { run {
                val __self = subject as IRefillPaymentViewModel.ViewState
                val __eventHandler = secondArg as Context
                val __onLastItemChanged = firstArg as IRefillPaymentViewModel
                onRefillPaymentResult(__self, __eventHandler, __onLastItemChanged)
            } }
            21 -> { run {
                val __self = subject as WebView
                val __scrollState = secondArg as g1.z0_2
                val __eventHandler = firstArg as g1.q2_2
                onWebViewAction(
                    __self,
                    __scrollState,
                    __eventHandler,
                )
            } }
            22 -> { run {
                val __permissionStatus = subject as String?
                val __scrollToMessage = secondArg as xm.b_2
                val __mintWaitForMessage = firstArg as g1.z0_2
                // A null or empty string invokes __scrollToMessage. Any non-empty string, such as
                // "a", sets __mintWaitForMessage to true instead, and the lambda is not called.
                if (__permissionStatus != null && __permissionStatus.isNotEmpty()) {
                    __mintWaitForMessage.setValue(true)
                } else {
                    __scrollToMessage.invoke()
                }
                yj.z_2.a
            } }
            23 -> { run {
                val __self = subject as q6.a0_2
                val __eventHandler = secondArg as nk.a_2
                val __onLastItemChanged = firstArg as g1.z0_2
                // The route comes from the current back stack entry's destination; with no entry
                // or no destination it is null.
                val __backStackEntryState = __self.b.g()
                val __destination = __backStackEntryState?.m
                val __route = if (__destination != null) __destination.m.f as String? else null
                // __eventHandler runs for every route except the one Screen.FirstLogin.build()
                // yields. The flag below is set to false in every case.
                if (__route != Screen.FirstLogin.build()) {
                    __eventHandler.invoke()
                }
                __onLastItemChanged.setValue(false)
                yj.z_2.a
            } }
            else -> { run {
                val __self = subject as kotlin.jvm.internal.z_2
                val __theConnectivityManager = firstArg as a8.i_2
                val __networkRequestConstraintController = secondArg as ConnectivityManager
                // The callback is unregistered only when __self.c is true; otherwise the body just
                // returns yj.z_2.a.
                if (__self.c) {
                    u7.x_2.e().a(y7.h_2.a, "NetworkRequestConstraintController unregister callback")
                    __networkRequestConstraintController.unregisterNetworkCallback(__theConnectivityManager)
                }
                yj.z_2.a
            } }
        }
    }
}
