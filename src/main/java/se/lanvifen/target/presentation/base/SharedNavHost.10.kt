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


internal fun a_transitionConfig(scope: x.n_2): x.t0_2 = x.t0_2.a

internal fun a_transaction(scope: q6.i_2) {
    scope.b(CustomerCallHistoryParamType)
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


