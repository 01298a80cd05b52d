package se.lanvifen.target.presentation.base

import androidx.compose.animation.AnimatedContentScope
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
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import se.lanvifen.target.R
import se.lanvifen.target.presentation.about.AboutScreen
import se.lanvifen.target.presentation.about.IAboutViewModel
import se.lanvifen.target.presentation.about.logging.LoggingScreen
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.SnackbarDelegate
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.IRouterSettingsViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.RouterSettingsScreen
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.RouterSettingsViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.INetworkSettingsViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.NetworkSettingsScreen
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.restart.IRestartViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.restart.RestartScreen
import se.lanvifen.target.presentation.web.demo.DemoWebViewScreen
import se.lanvifen.target.presentation.web.demo.IDemoWebViewModel
import se.lanvifen.target.presentation.web.webview.IWebViewViewModel
import se.lanvifen.target.presentation.web.webview.WebViewScreen

/**
 * Handed to a destination's enter slot, this switches its animation off; the screen appears at
 * once.
 */
private val noEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
    { EnterTransition.None }

/**
 * The exit counterpart of noEnterTransition; the leaving screen disappears at once.
 */
private val noExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
    { ExitTransition.None }

private fun NavArgumentBuilder.demoWebViewBoolArgument() {
    type = NavType.BoolType
    // Not nullable, with default true: leaving the argument out of the route yields true, never
    // null.
    nullable = false
    defaultValue = true
}

private fun NavArgumentBuilder.routerSettingsTitleArgument(getString: (Int) -> String) {
    type = NavType.StringType
    defaultValue = getString(R.string.product_details_broadband_settings_router_title)
}

private fun NavArgumentBuilder.routerSettingsOptionalArgument() {
    type = NavType.StringType
    // Nullable with default null, so the argument may be left out of the route and then reads as
    // null.
    nullable = true
    defaultValue = null
}

@Composable
private fun AnimatedContentScope.routerSettingsDestination(
    snackbarDelegate: SnackbarDelegate,
    onEvent: (BaseEvent) -> Boolean,
    navController: NavHostController,
    tryOpenUrl: (String) -> Boolean
) {
    RouterSettingsScreen(
        snackbarDelegate = snackbarDelegate,
        onEvent = remember(onEvent, navController, tryOpenUrl) {
            { event: BaseEvent ->
                handleRouterSettingsEvent(onEvent, navController, tryOpenUrl, event)
            }
        }
    )
}

private fun handleRouterSettingsEvent(
    onEvent: (BaseEvent) -> Boolean,
    navController: NavHostController,
    tryOpenUrl: (String) -> Boolean,
    event: BaseEvent
) {
    if (onEvent(event)) return

    if (event is UiEvent.Navigate) {
        when (val route = event.route) {
            is IRouterSettingsViewModel.Navigation.NetworkSettings -> navController.navigate(
                Screen.RouterNetworkSettings.build(
                    route.id,
                    route.macAddress
                )
            )

            is IRouterSettingsViewModel.Navigation.Reboot -> navController.navigate(
                Screen.RouterRestart.build(route.id, route.macAddress)
            )

            is IRouterSettingsViewModel.Navigation.FactoryReset -> navController.navigate(
                Screen.RouterFactoryReset.build(
                    route.id,
                    route.macAddress
                )
            )

            is IRouterSettingsViewModel.Navigation.Link -> {
                // Falls back to the in-app web view only when tryOpenUrl returns false.
                if (!tryOpenUrl(route.url)) {
                    navController.navigate(Screen.WebView.build(route.url)) { launchSingleTop = true }
                }
            }

            is IRouterSettingsViewModel.Navigation.Router -> navController.navigate(
                Screen.RouterSettings.build(
                    route.id,
                    route.macAddress
                )
            )
        }
    }
}

private fun NavArgumentBuilder.networkSettingsTitleArgument(getString: (Int) -> String) {
    type = NavType.StringType
    defaultValue = getString(R.string.product_hardware_router_settings_network_title)
}

/**
 * Optional in the same way as routerSettingsOptionalArgument: leaving it out reads as null.
 */
private fun NavArgumentBuilder.networkSettingsOptionalArgument() {
    type = NavType.StringType
    nullable = true
    defaultValue = null
}

@Composable
private fun AnimatedContentScope.networkSettingsDestination(
    snackbarDelegate: SnackbarDelegate,
    onEvent: (BaseEvent) -> Boolean,
    navController: NavHostController,
    tryOpenUrl: (String) -> Boolean,
) {
    NetworkSettingsScreen(
        snackbarDelegate = snackbarDelegate,
        onEvent = remember(onEvent, navController, tryOpenUrl) {
            { event: BaseEvent ->
                handleNetworkSettingsEvent(onEvent, navController, tryOpenUrl, event)
            }
        }
    )
}

private fun handleNetworkSettingsEvent(
    onEvent: (BaseEvent) -> Boolean,
    navController: NavHostController,
    tryOpenUrl: (String) -> Boolean,
    event: BaseEvent,
) {
    if (onEvent(event)) return

    if (event is UiEvent.Navigate) {
        when (val route = event.route) {
            is INetworkSettingsViewModel.Navigation.ChangeNetworkName -> navController.navigate(
                Screen.ChangeNetworkName.build(
                    route.id,
                    route.macAddress,
                    route.ssid
                )
            )

            is INetworkSettingsViewModel.Navigation.ChangePassword -> navController.navigate(
                Screen.ChangeNetworkPassword.build(
                    route.id,
                    route.macAddress
                )
            )

            is INetworkSettingsViewModel.Navigation.Link -> {
                if (!tryOpenUrl(route.url)) {
                    navController.navigate(Screen.WebView.build(route.url)) { launchSingleTop = true }
                }
            }
        }
    }
}

private fun NavArgumentBuilder.restartTitleArgument(getString: (Int) -> String) {
    type = NavType.StringType
    defaultValue = getString(R.string.product_hardware_router_settings_restart_title)
}

/**
 * Optional: when left out of the route, this reads as null.
 */
private fun NavArgumentBuilder.restartOptionalArgument() {
    type = NavType.StringType
    nullable = true
    defaultValue = null
}

@Composable
private fun AnimatedContentScope.restartDestination(
    container: IBottomSheetContainer,
    onEvent: (BaseEvent) -> Boolean,
    navController: NavHostController,
    backStackEntry: NavBackStackEntry,
) {
    // The router settings view model lives on the entry below, so it can be told about the reboot.
    val parentEntry = remember(backStackEntry) { navController.previousBackStackEntry }
    // The view model is resolved in the parent entry's scope, so it is the router settings
    // screen's own instance. With no entry below, it is null and the reboot goes unreported.
    val viewModel: RouterSettingsViewModel? = parentEntry?.let { hiltViewModel<RouterSettingsViewModel>(it) }
    RestartScreen(
        container = container,
        onEvent = remember(onEvent, viewModel, navController) {
            { event: BaseEvent ->
                handleRestartEvent(onEvent, viewModel, navController, event)
            }
        })
}

private fun handleRestartEvent(
    onEvent: (BaseEvent) -> Boolean,
    viewModel: RouterSettingsViewModel?,
    navController: NavHostController,
    event: BaseEvent
) {
    if (onEvent(event)) return

    if (event is UiEvent.Navigate) {
        when (event.route) {
            is IRestartViewModel.Navigation.Success -> {
                // Called before popping, while this entry is still on the stack; the screen below
                // then already knows of the reboot when it shows again.
                viewModel?.onRebootEvent()
                // Popping happens even when viewModel is null, so success always leaves this
                // screen.
                navController.popBackStack()
            }
        }
    }
}

private fun NavArgumentBuilder.factoryResetTitleArgument(getString: (Int) -> String) {
    type = NavType.StringType
    defaultValue = getString(R.string.product_hardware_router_settings_reset_title)
}

/**
 * Optional: when left out of the route, this reads as null.
 */
private fun NavArgumentBuilder.factoryResetOptionalArgument() {
    type = NavType.StringType
    nullable = true
    defaultValue = null
}
