package se.lanvifen.target.presentation.base

import android.content.Context
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavType
import se.lanvifen.target.R
import se.lanvifen.target.data.remote.models.customer.simcards.Address
import se.lanvifen.target.data.remote.models.customer.simcards.AddressParamType
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.SnackbarDelegate
import se.lanvifen.target.presentation.create_account.CreateAccountScreen
import se.lanvifen.target.presentation.create_account.ICreateAccountViewModel
import se.lanvifen.target.presentation.customer.engagement.details.EngagementDetailsScreen
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.NetworkSettingsViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_ssid.IChangeNetworkNameViewModel
import se.lanvifen.target.presentation.customer.engagement.list.EngagementListScreen
import se.lanvifen.target.presentation.customer.engagement.list.IEngagementListViewModel
import se.lanvifen.target.presentation.login.LoginViewModel
import se.lanvifen.target.presentation.login.multifactor_authentication.IMultiFactorAuthenticatorViewModel
import se.lanvifen.target.presentation.login.multifactor_authentication.MultiFactorAuthenticatorScreen
import se.lanvifen.target.presentation.simcard.order.address.DeliveryAddressScreen
import se.lanvifen.target.presentation.simcard.order.replace.ReplaceSimCardViewModel

private fun handleNetworkSettingsEvent(
    onBaseEvent: (BaseEvent) -> Boolean,
    model: NetworkSettingsViewModel?,
    navController: NavController,
    event: BaseEvent,
) {
    // onBaseEvent returns true when it consumed the event. Only events it leaves unhandled are
    // routed here.
    if (!onBaseEvent(event)) {
        if (event is UiEvent.Navigate && event.route is IChangeNetworkNameViewModel.Navigation.Success) {
            // The model is notified before the pop, while this destination is still on the back
            // stack.
            model?.onNetworkNameChanged()
            navController.popBackStack()
        }
    }
}


private fun NavArgumentBuilder.nullableStringArgument() {
    type = NavType.StringType
    nullable = true
    defaultValue = null
}

private fun AnimatedContentTransitionScope<NavBackStackEntry>.startEnterTransition(): EnterTransition =
    EnterTransition.None

private fun AnimatedContentTransitionScope<NavBackStackEntry>.startExitTransition(): ExitTransition =
    ExitTransition.None

