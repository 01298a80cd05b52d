package se.lanvifen.target.presentation.base

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.util3.AppUtils
import se.lanvifen.target.R
import se.lanvifen.target.data.remote.models.customer.engagements.TypeCategory
import se.lanvifen.target.data.remote.models.customer.usages.CustomerCallHistoryParamType
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.SnackbarDelegate
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.CallHistoryScreen
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.ICallHistoryViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.detail.CallHistoryDetailScreen
import se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage.DataUsageScreen
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data.ITransferDoubleDataViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data.TransferDoubleDataScreen
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info.SubscriptionViewModel
import se.lanvifen.target.presentation.customer.settings.alias.ChangeAliasScreen
import se.lanvifen.target.presentation.maintenance.MaintenanceScreen
import se.lanvifen.target.presentation.simcard.activate_esim.activate.ActivateESimScreen
import se.lanvifen.target.presentation.simcard.activate_esim.activate.IActivateESimViewModel
import se.lanvifen.target.presentation.simcard.activate_esim.install.InstallESimScreen
import se.lanvifen.target.presentation.simcard.details.ISimCardDetailViewModel
import se.lanvifen.target.presentation.simcard.details.SimCardDetailScreen
import se.lanvifen.target.presentation.util.asGBFormat

internal fun a_iccid(scope: q6.i_2) {
    scope.b(q6.l0_2.StringType)
    scope.a.a = true
    scope.a(null)
}

internal fun a_msisdn(scope: q6.i_2) {
    scope.b(q6.l0_2.StringType)
    scope.a.a = true
    scope.a(null)
}

internal fun a_activationCode(scope: q6.i_2) {
    scope.b(q6.l0_2.StringType)
    scope.a.a = true
    scope.a(null)
}

internal fun a_otherDeviceEnabled(scope: q6.i_2) {
    scope.b(q6.l0_2.BoolType)
    // false is the fallback when the flag is not supplied.
    scope.a(false)
}

internal fun a_type(onValue: (String) -> Unit, scope: q6.i_2) {
    scope.b(q6.l0_2.StringType)
    AppUtils.emitMapped(
        R.string.generic_call_history,
        onValue,
        scope
    )
}

internal fun a_id(scope: q6.i_2) {
    scope.b(q6.l0_2.StringType)
}

@Composable
internal fun CallHistoryRoute(
    bottomSheetContainer: IBottomSheetContainer,
    onEventHandled: (BaseEvent) -> Boolean,
    navController: q6.a0_2,
    onUnhandledEvent: (String) -> Unit,
    animatedScope: x.l,
    backStackEntry: q6.j_2
) {
    val onEvent = remember(onEventHandled, navController, onUnhandledEvent) {
        { event: BaseEvent -> callHistoryRouteEvent(onEventHandled, navController, onUnhandledEvent, event) }
    }
    CallHistoryScreen(
        snackbarController = bottomSheetContainer,
        onEvent = onEvent
    )
}

internal fun callHistoryRouteEvent(
    onEventHandled: (BaseEvent) -> Boolean,
    navController: q6.a0_2,
    onUnhandledEvent: (String) -> Unit,
    event: BaseEvent
) {
    // A true result from onEventHandled consumes the event before the CallHistoryDetail route is
    // considered.
    if (onEventHandled(event)) {
        return
    }
    when (event) {
        is UiEvent.Navigate -> when (val route = event.route) {
            is ICallHistoryViewModel.Navigation.CallHistoryDetail ->
                q6.a0_2.e(navController, build(Screen.CallHistoryDetail, route.callTransaction))
            else -> onUnhandledEvent("Unhandled event")
        }
        else -> onUnhandledEvent("Unhandled event")
    }
}

internal fun a_transitionConfig(scope: x.n_2): x.t0_2 = x.t0_2.a

internal fun a_transaction(scope: q6.i_2) {
    scope.b(CustomerCallHistoryParamType)
}

internal fun a_msisdn_title(onValue: (String) -> Unit, scope: q6.i_2) {
    scope.b(q6.l0_2.StringType)
    AppUtils.emitMapped(
        R.string.generic_sim,
        onValue,
        scope
    )
}

internal fun a_base64_data(scope: q6.i_2) {
    scope.b(q6.l0_2.StringType)
}

internal fun a_mimeType(scope: q6.i_2) {
    scope.b(q6.l0_2.StringType)
}

@Composable
internal fun SimCardDetailRoute(
    onEventHandled: (BaseEvent) -> Boolean,
    navController: q6.a0_2,
    onUnhandledEvent: (String) -> Unit,
    animatedScope: x.l,
    backStackEntry: q6.j_2
) {
    val onEvent = remember(onEventHandled, navController, onUnhandledEvent) {
        { event: BaseEvent -> simCardDetailRouteEvent(onEventHandled, navController, onUnhandledEvent, event) }
    }
    SimCardDetailScreen(onEvent = onEvent)
}

internal fun simCardDetailRouteEvent(
    onEventHandled: (BaseEvent) -> Boolean,
    navController: q6.a0_2,
    onUnhandledEvent: (String) -> Unit,
    event: BaseEvent
) {
    if (onEventHandled(event)) {
        return
    }
    // The inner when has no else branch, so a Navigate route other than OrderSim or ActivateESim
    // ends here without reaching onUnhandledEvent. Only non-Navigate events are reported.
    when (event) {
        is UiEvent.Navigate -> when (val route = event.route) {
            is ISimCardDetailViewModel.Navigation.OrderSim ->
                q6.a0_2.e(navController, build(Screen.OrderSim, route.msisdn))
            is ISimCardDetailViewModel.Navigation.ActivateESim ->
                q6.a0_2.e(navController, build(Screen.ActivateESim, route.iccid))
        }
        else -> onUnhandledEvent("Unhandled event")
    }
}

internal fun a_type_title(onValue: (String) -> Unit, scope: q6.i_2) {
    scope.b(q6.l0_2.StringType)
    AppUtils.emitMapped(
        R.string.generic_data_history,
        onValue,
        scope
    )
}

internal fun a_type_data(scope: q6.i_2) {
    scope.b(q6.l0_2.StringType)
}

@Composable
internal fun DataUsageRoute(
    onEventHandled: (BaseEvent) -> Boolean,
    onUnhandledEvent: (String) -> Unit,
    animatedScope: x.l,
    backStackEntry: q6.j_2
) {
    val onEvent = remember(onEventHandled, onUnhandledEvent) {
        { event: BaseEvent -> dataUsageRouteEvent(onEventHandled, onUnhandledEvent, event) }
    }
    DataUsageScreen(
        onEvent = onEvent
    )
}

/**
 * This route navigates nowhere itself; every event the shared handler declines is reported as
 * unhandled.
 */
internal fun dataUsageRouteEvent(onEventHandled: (BaseEvent) -> Boolean,
    onUnhandledEvent: (String) -> Unit, event: BaseEvent) {
    if (onEventHandled(event)) {
        return
    }
    onUnhandledEvent("Unhandled event")
}


internal fun a_msisdn_heading(onValue: (String) -> Unit, scope: q6.i_2) {
    scope.b(q6.l0_2.StringType)
    AppUtils.emitMapped(
        R.string.generic_double_data,
        onValue,
        scope
    )
}

internal fun a_typeOfTransfer(scope: q6.i_2) {
    scope.b(q6.l0_2.StringType)
}

internal fun a_data(scope: q6.i_2) {
    scope.b(q6.l0_2.StringType)
    // The default is the formatter's text for zero, not a literal, so it changes whenever
    // asGBFormat's output for 0.0 changes.
    scope.a(0.0.asGBFormat())
}

internal fun a_availableData(scope: q6.i_2) {
    scope.b(q6.l0_2.StringType)
    // Same zero-based default as the data argument, produced by the same formatter.
    scope.a(0.0.asGBFormat())
}

@Composable
internal fun TransferDoubleDataRoute(
    bottomSheetContainer: IBottomSheetContainer,
    snackbarDelegate: SnackbarDelegate,
    onEventHandled: (BaseEvent) -> Boolean,
    navController: q6.a0_2,
    onUnhandledEvent: (String) -> Unit,
    animatedScope: x.l,
    backStackEntry: q6.j_2
) {
    // Only the b() result is cached per back stack entry; the ?.let lookup after it runs on every
    // recomposition. When b() returns null, activityVM stays null for this entry.
    val activityVM: SubscriptionViewModel? = remember(backStackEntry) {
        navController.b()
    }?.let {
        u7.m0_2.F(
            SubscriptionViewModel::class,
            it,
            j2.c_2.x(it),
            it.defaultViewModelCreationExtras
        )
    }
    // activityVM is a key so the lambda never keeps a view model from an earlier back stack entry.
    val onEvent = remember(onEventHandled, activityVM, navController, onUnhandledEvent) {
        { event: BaseEvent ->
            transferDoubleDataRouteEvent(onEventHandled, activityVM, navController, onUnhandledEvent, event)
        }
    }
    TransferDoubleDataScreen(
        snackbarController = bottomSheetContainer,
        snackbarDelegate = snackbarDelegate,
        onEvent = onEvent
    )
}

internal fun transferDoubleDataRouteEvent(
    onEventHandled: (BaseEvent) -> Boolean,
    activityVM: SubscriptionViewModel?,
    navController: q6.a0_2,
    onUnhandledEvent: (String) -> Unit,
    event: BaseEvent
) {
    // A true result from onEventHandled consumes the event, so Success handling and the unhandled
    // report both run only for events the shared handler declined.
    if (onEventHandled(event)) {
        return
    }
    when (event) {
        is UiEvent.Navigate -> when (event.route) {
            // Success is matched by equality, not by type check, so only that exact value takes
            // this branch.
            ITransferDoubleDataViewModel.Navigation.Success -> {
                // The completion call runs before navController.f(). With a null activityVM the
                // notification is skipped, but f() still runs, so success always leaves this
                // route.
                activityVM?.onTransferDoubleDataCompleted()
                navController.f()
            }
            else -> onUnhandledEvent("Unhandled event")
        }
        else -> onUnhandledEvent("Unhandled event")
    }
}
