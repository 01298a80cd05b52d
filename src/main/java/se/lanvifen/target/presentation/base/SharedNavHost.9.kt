package se.lanvifen.target.presentation.base

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavType
import app.util3.AppUtils
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.customer.engagement.details.EngagementDetailsScreen
import se.lanvifen.target.presentation.customer.engagement.details.IEngagementDetailsViewModel
import se.lanvifen.target.presentation.customer.settings.ISubscriptionSettingsViewModel
import se.lanvifen.target.presentation.customer.settings.SubscriptionSettingsViewScreen
import se.lanvifen.target.presentation.simcard.order.common.SimType
import se.lanvifen.target.presentation.simcard.order.replace.IReplaceSimCardViewModel
import se.lanvifen.target.presentation.simcard.order.replace.ReplaceSimCardScreen
import se.lanvifen.target.presentation.simcard.order.select.ISelectSimTypeViewModel
import se.lanvifen.target.presentation.simcard.order.select.SelectSimTypeScreen
import se.lanvifen.target.presentation.welcome.WelcomeScreen



/**
 * Ignores transitionScope and returns the same value for every back stack entry.
 */
private fun noTransition(transitionScope: AnimatedContentTransitionScope<NavBackStackEntry>): x.r0_2 {
    return x.r0_2.a
}

/**
 * Same pattern as the other title arguments: string type first, then the voice eSIM digital title
 * resource is handed to AppUtils.emitMapped.
 */
private fun voiceEsimDigitalTitleArgument(handler: Function1<*, *>, navScope: NavArgumentBuilder): Unit {
    navScope.type = NavType.StringType
    AppUtils.emitMapped(
        R.string.sim_activate_voice_esim_digital_title,
        handler,
        navScope
    )
}
