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

