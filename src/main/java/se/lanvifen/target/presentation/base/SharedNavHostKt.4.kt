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

