package se.lanvifen.target.presentation.base

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavType
import navigation.emitMapped
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.SnackbarDelegate
import se.lanvifen.target.presentation.customer.engagement.details.EngagementDetailsViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.AddonsScreen
import se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.IAddonsViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.addon.AddonScreen
import se.lanvifen.target.presentation.customer.engagement.details.subpages.balances.BalancesScreen
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.RouterSettingsViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.factory_reset.FactoryResetScreen
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.factory_reset.IFactoryResetViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.NetworkSettingsViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_password.ChangePasswordScreen
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_password.IChangePasswordViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_ssid.ChangeNetworkNameScreen
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.DuoScreen
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite.IDuoInviteViewModel
import se.lanvifen.target.presentation.login.forgot_password.ForgotPasswordScreen
import se.lanvifen.target.presentation.login.forgot_password.IForgotPasswordViewModel
import se.lanvifen.target.presentation.login.multifactor_authentication.IMultiFactorAuthenticatorViewModel


private fun factoryResetArgs(
    onEvent: (BaseEvent) -> Boolean,
    scope: NavArgumentBuilder
) {
    scope.type = NavType.StringType
    emitMapped(
        R.string.product_hardware_network_edit_password_title,
        onEvent,
        scope
    )
}

/**
 * A null default is allowed only when the argument is nullable. Without nullable = true, building
 * the argument fails.
 */
private fun nullableStringArg(scope: NavArgumentBuilder) {
    scope.type = NavType.StringType
    scope.nullable = true
    scope.defaultValue = null
}

/** Network settings — change password composable */
@Composable
private fun changePasswordComposable(
    container: IBottomSheetContainer,
    onEvent: (BaseEvent) -> Boolean,
    navController: NavController,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    // The view model is scoped to the previous back stack entry.
    val parentEntry = remember(entry) { navController.previousBackStackEntry }
    // This is scoped to the previous entry as well. When this screen and change network name open
    // from the same parent, they get the same NetworkSettingsViewModel.
    val viewModel: NetworkSettingsViewModel? = parentEntry?.let { hiltViewModel<NetworkSettingsViewModel>(it) }
    ChangePasswordScreen(
        onEvent = { event ->
            val handled = onEvent(event)
            if (!handled) {
                when (event) {
                    is UiEvent.Navigate -> {
                        when (event.route) {
                            is IChangePasswordViewModel.Navigation.Success -> {
                                viewModel?.onPasswordChanged()
                                navController.navigateUp()
                            }
                            else -> {}
                        }
                    }
                    else -> {}
                }
            }
        },
        bottomSheetContainer = container,
    )
}

private fun changePasswordArgs(
    onEvent: (BaseEvent) -> Boolean,
    scope: NavArgumentBuilder
) {
    scope.type = NavType.StringType
    emitMapped(
        R.string.product_details_subscription_bucket_title,
        onEvent,
        scope
    )
}

/**
 * The argument has no default and is not nullable, so the route has to carry it.
 */
private fun forgotPasswordArgs(scope: NavArgumentBuilder) {
    scope.type = NavType.StringType
}

/** Duo create arguments */
private fun duoCreateArgs(
    onEvent: (BaseEvent) -> Boolean,
    scope: NavArgumentBuilder
) {
    scope.type = NavType.StringType
    emitMapped(
        R.string.product_duo_create_title,
        onEvent,
        scope
    )
}

/**
 * The empty default makes the argument optional. A missing value arrives as "" rather than null.
 */
private fun emptyStringArg(scope: NavArgumentBuilder) {
    scope.type = NavType.StringType
    scope.defaultValue = ""
}

/**
 * This is the same setup as emptyStringArg: optional, with "" when absent.
 */
private fun emptyStringArgAlt(scope: NavArgumentBuilder) {
    scope.type = NavType.StringType
    scope.defaultValue = ""
}

/** Duo composable, backed by the engagement details view model */
@Composable
private fun engagementDetailsComposable(
    container: IBottomSheetContainer,
    onEvent: (BaseEvent) -> Boolean,
    onLink: (String) -> Boolean,
    navController: NavController,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    // The view model is scoped to the previous back stack entry.
    val parentEntry = remember(entry) { navController.previousBackStackEntry }
    // This is scoped to the previous entry, so invalidating it refreshes the engagement details
    // screen underneath. It is null when there is no previous entry.
    val viewModel: EngagementDetailsViewModel? = parentEntry?.let { hiltViewModel<EngagementDetailsViewModel>(it) }
    DuoScreen(
        onEvent = { event ->
            val handled = onEvent(event)
            if (!handled) {
                when (event) {
                    is UiEvent.NotifyDataChanged -> {
                        // A data change is handled apart from navigation, so the parent reloads
                        // even when no route follows.
                        viewModel?.invalidateDataSetChanged()
                    }
                    is UiEvent.Navigate -> {
                        when (val route = event.route) {
                            is IDuoInviteViewModel.Navigation.Link -> {
                                // The outer link handler gets the URL first. The in-app WebView
                                // opens only when it returns false.
                                val consumed = onLink(route.url)
                                if (!consumed) {
                                    navController.navigate(Screen.WebView.build(route.url)) {
                                        // Repeated link events while a WebView is on top do not
                                        // stack another copy.
                                        launchSingleTop = true
                                    }
                                }
                            }
                            else -> {}
                        }
                    }
                    else -> {}
                }
            }
        },
        bottomSheetContainer = container,
    )
}

private fun networkNameArgs(
    onEvent: (BaseEvent) -> Boolean,
    scope: NavArgumentBuilder
) {
    scope.type = NavType.StringType
    emitMapped(
        R.string.product_hardware_network_edit_name_title,
        onEvent,
        scope
    )
}

/**
 * The argument is optional and reads as null when absent, the same as nullableStringArg.
 */
private fun networkNameOptionalArgs(scope: NavArgumentBuilder) {
    scope.type = NavType.StringType
    scope.nullable = true
    scope.defaultValue = null
}

/**
 * The argument is optional and reads as null when absent.
 */
private fun networkPasswordOptionalArgs(scope: NavArgumentBuilder) {
    scope.type = NavType.StringType
    scope.nullable = true
    scope.defaultValue = null
}

/** Change network name composable */
@Composable
private fun changeNetworkNameComposable(
    container: IBottomSheetContainer,
    onEvent: (BaseEvent) -> Boolean,
    navController: NavController,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    // The view model is scoped to the previous back stack entry.
    val parentEntry = remember(entry) { navController.previousBackStackEntry }
    // This is shared with the change password screen when both open from the same parent. Success
    // calls the same onPasswordChanged callback before going back.
    val viewModel: NetworkSettingsViewModel? = parentEntry?.let { hiltViewModel<NetworkSettingsViewModel>(it) }
    ChangeNetworkNameScreen(
        onEvent = { event ->
            val handled = onEvent(event)
            if (!handled) {
                when (event) {
                    is UiEvent.Navigate -> {
                        when (event.route) {
                            is IChangePasswordViewModel.Navigation.Success -> {
                                viewModel?.onPasswordChanged()
                                navController.navigateUp()
                            }
                            else -> {}
                        }
                    }
                    else -> {}
                }
            }
        },
        bottomSheetContainer = container,
    )
}
