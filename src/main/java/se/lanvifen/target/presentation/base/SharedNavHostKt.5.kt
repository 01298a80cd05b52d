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

private fun NavArgumentBuilder.deliveryAddressActionArgument(getString: (Int) -> String) {
    type = NavType.StringType
    // The default text is resolved once, when the argument is declared, not per navigation.
    defaultValue = getString(R.string.sim_order_delivery_address_action)
}

/**
 * Nullable with a null default, so the destination can open without a prefilled address.
 */
private fun NavArgumentBuilder.deliveryAddressArgument() {
    type = AddressParamType
    nullable = true
    defaultValue = null
}

@Composable
private fun DeliveryAddressDestination(
    onBaseEvent: (BaseEvent) -> Boolean,
    navController: NavController,
    backStackEntry: NavBackStackEntry,
) {
    // The view model belongs to the screen that opened this destination
    val previousEntry = remember(backStackEntry) { navController.previousBackStackEntry }
    // Scoping to the previous back stack entry hands the address to the opener's own view model
    // instance. With no previous entry the model is null and address changes are dropped.
    val model: ReplaceSimCardViewModel? =
        if (previousEntry == null) null else hiltViewModel(previousEntry)

    val onAddressChanged: (Address) -> Unit = remember(model) {
        { address -> model?.onDeliveryAddressChanged(address) }
    }
    val onEvent: (BaseEvent) -> Unit = remember(onBaseEvent) {
        { event -> onBaseEvent(event) }
    }

    DeliveryAddressScreen(onAddressChanged = onAddressChanged, onEvent = onEvent)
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

private fun AnimatedContentTransitionScope<NavBackStackEntry>.engagementGraphEnterTransition(): EnterTransition =
    EnterTransition.None

private fun AnimatedContentTransitionScope<NavBackStackEntry>.engagementGraphExitTransition(): ExitTransition =
    ExitTransition.None

private fun NavArgumentBuilder.engagementListTitleArgument(context: Context) {
    type = NavType.StringType
    defaultValue = context.getString(R.string.product_overview_title)
}

private fun AnimatedContentTransitionScope<NavBackStackEntry>.engagementListEnterTransition(): EnterTransition =
    EnterTransition.None

private fun AnimatedContentTransitionScope<NavBackStackEntry>.engagementListExitTransition(): ExitTransition =
    ExitTransition.None

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun EngagementListDestination(
    scrollBehavior: TopAppBarScrollBehavior?,
    onBaseEvent: (BaseEvent) -> Boolean,
    navController: NavController,
    onUnhandled: (String) -> Unit,
) {
    // Wires the list's scrolling into the top app bar's scroll behavior. Without a behavior, a
    // plain Modifier leaves scrolling detached from the bar.
    val modifier = if (scrollBehavior != null) {
        Modifier.nestedScroll(scrollBehavior.nestedScrollConnection)
    } else {
        Modifier
    }

    val onEvent: (BaseEvent) -> Unit = remember(onBaseEvent, navController, onUnhandled) {
        { event -> handleEngagementListEvent(onBaseEvent, navController, onUnhandled, event) }
    }

    EngagementListScreen(modifier, onEvent = onEvent)
}

private fun handleEngagementListEvent(
    onBaseEvent: (BaseEvent) -> Boolean,
    navController: NavController,
    onUnhandled: (String) -> Unit,
    event: BaseEvent,
) {
    if (onBaseEvent(event)) return

    if (event is UiEvent.Navigate) {
        val route = event.route
        // Object routes are compared with ==. Routes carrying data, such as iccid or id, are
        // matched by type with is.
        if (route == IEngagementListViewModel.Navigation.Welcome) {
            navController.navigate(Screen.Welcome.build()) { launchSingleTop = true }
        } else if (route is IEngagementListViewModel.Navigation.ActivateESim) {
            navController.navigate(Screen.ActivateESim.build(route.iccid)) { launchSingleTop = true }
        } else if (route == IEngagementListViewModel.Navigation.DuoInvite) {
            navController.navigate(Screen.Duo.build()) { launchSingleTop = true }
        } else if (route is IEngagementListViewModel.Navigation.ProductDetails) {
            navController.navigate(
                Screen.ProductDetails.build(route.id, route.aliasEnabled),
            ) { launchSingleTop = true }
        } else if (route is IEngagementListViewModel.Navigation.Login) {
            navController.navigate(
                Screen.Login.build(returnRoute = navController.currentDestination?.route),
            ) { launchSingleTop = true }
        } else if (route is IEngagementListViewModel.Navigation.LoginBankID) {
            navController.navigate(
                Screen.Login.build(
                    method = "BANK_ID",
                    returnRoute = navController.currentDestination?.route,
                ),
            ) { launchSingleTop = true }
        } else if (route is IEngagementListViewModel.Navigation.AddProduct) {
            navController.navigate(Screen.AddProduct.build()) { launchSingleTop = true }
        }
    } else {
        // Only non-navigation events are reported. A Navigate event whose route matches no branch
        // is silently ignored.
        onUnhandled("Unhandled event")
    }
}

private fun NavArgumentBuilder.productDetailsTitleArgument(getString: (Int) -> String) {
    type = NavType.StringType
    defaultValue = getString(R.string.product_details_title)
}

/**
 * No default value, so every route to product details must supply an id.
 */
private fun NavArgumentBuilder.productDetailsIdArgument() {
    type = NavType.StringType
}

private fun NavArgumentBuilder.productDetailsAliasArgument() {
    // Alias editing is off unless the route asks for it.
    type = NavType.BoolType
    defaultValue = false
}

@Composable
private fun EngagementDetailsDestination(
    container: IBottomSheetContainer,
    onBaseEvent: (BaseEvent) -> Boolean,
    navController: NavController,
    onUnhandled: (String) -> Unit,
) {
    val onEvent: (BaseEvent) -> Unit = remember(onBaseEvent, navController, onUnhandled) {
        { event -> engagementDetailsEvent(onBaseEvent, navController, onUnhandled, event) }
    }

    EngagementDetailsScreen(bottomSheetContainer = container, onEvent = onEvent)
}
