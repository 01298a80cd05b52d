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
 * Types the argument as a string, then passes the product details title resource, handler and
 * navScope to AppUtils.emitMapped.
 */
private fun productDetailsTitleArgument(handler: Function1<*, *>, navScope: NavArgumentBuilder): Unit {
    navScope.type = NavType.StringType
    AppUtils.emitMapped(R.string.product_details_title, handler, navScope)
}

private fun stringArgument(navScope: NavArgumentBuilder): Unit {
    navScope.type = NavType.StringType
}

@Composable
private fun engagementDetailsComposable(
    container: IBottomSheetContainer,
    handler: Function1<BaseEvent, Boolean>,
    navController: NavController,
    onUnhandled: Function1<String, Unit>,
    contentScope: AnimatedContentScope,
    state: NavBackStackEntry
): Unit {
    // Events from this screen go through the secondary handler. Only Insurance, Service and
    // BlockHardware navigate from here, and any other Engagement Details route is reported as
    // unhandled.
    EngagementDetailsScreen(bottomSheetContainer = container) { event ->
        engagementDetailsSecondaryEventHandler(
            handler = handler,
            navController = navController,
            onUnhandled = onUnhandled,
            event = event
        )
    }
}

/**
 * Narrower than engagementDetailsEventHandler. Unlike that one, it reports every rejected event it
 * cannot map, including Navigate events with other routes.
 */
private fun engagementDetailsSecondaryEventHandler(
    handler: Function1<BaseEvent, Boolean>,
    navController: NavController,
    onUnhandled: Function1<String, Unit>,
    event: BaseEvent
): Unit {
    // The shared handler gets first refusal. Only a false result falls through to route mapping.
    if (handler.invoke(event)) {
        return
    } else if (event is UiEvent.Navigate) {
        val route = event.route
        if (route is IEngagementDetailsViewModel.Navigation.Insurance) {
            navController.navigate(Screen.Insurance.build(route.id))
            return
        } else if (route is IEngagementDetailsViewModel.Navigation.Service) {
            navController.navigate(Screen.Service.build(route.hardwareType))
            return
        } else if (route is IEngagementDetailsViewModel.Navigation.BlockHardware) {
            navController.navigate(Screen.BlockHardware.build(route.id))
            return
        }
        onUnhandled.invoke("Unhandled event")
        return
    }
    onUnhandled.invoke("Unhandled event")
    return
}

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
