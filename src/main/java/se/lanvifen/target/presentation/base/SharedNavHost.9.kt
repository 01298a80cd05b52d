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
 * Routes Engagement Details navigation to screens. The shared handler sees each event first, and
 * only an event it rejects (returns false) is mapped here. A non-navigation event is reported
 * through onUnhandled, but a Navigate event whose route matches no branch below is dropped without
 * reaching onUnhandled.
 */
private fun engagementDetailsEventHandler(
    handler: Function1<BaseEvent, Boolean>,
    navController: NavController,
    onUnhandled: Function1<String, Unit>,
    event: BaseEvent
): Unit {
    // A true result from handler means the event is consumed, so no navigation happens even if the
    // route matches a branch.
    if (!handler.invoke(event)) {
        if (event !is UiEvent.Navigate) {
            onUnhandled.invoke("Unhandled event")
            return
        }
        val route = event.route
        if (route is IEngagementDetailsViewModel.Navigation.ActivateESim) {
            navController.navigate(Screen.ActivateESim.build(route.iccid))
            return
        } else if (route is IEngagementDetailsViewModel.Navigation.Settings) {
            navController.navigate(Screen.ProductSettings.build(route.subscriptionId))
            return
        } else if (route is IEngagementDetailsViewModel.Navigation.CallHistory) {
            navController.navigate(Screen.CallHistory.build(route.msisdn))
            return
        } else if (route is IEngagementDetailsViewModel.Navigation.SimCard) {
            navController.navigate(Screen.SimCardDetails.build(route.engagementId, route.msisdn))
            return
        } else if (route is IEngagementDetailsViewModel.Navigation.Duo) {
            navController.navigate(Screen.Duo.build(route.assetId, route.msisdn))
            return
        } else if (route is IEngagementDetailsViewModel.Navigation.Balances) {
            navController.navigate(Screen.Balances.build(route.assetId))
            return
        } else if (route is IEngagementDetailsViewModel.Navigation.ChangeAlias) {
            navController.navigate(Screen.ChangeAlias.build(route.id, route.type, route.aliasName))
            return
        } else if (route is IEngagementDetailsViewModel.Navigation.DataUsage) {
            navController.navigate(Screen.DataUsage.build(route.msisdn))
            return
        } else if (route is IEngagementDetailsViewModel.Navigation.BroadbandDetails) {
            navController.navigate(Screen.BroadbandDetails.build(route.id))
            return
        } else if (route is IEngagementDetailsViewModel.Navigation.MobileBroadbandDetails) {
            navController.navigate(Screen.MobileBroadbandDetails.build(route.id))
            return
        } else if (route is IEngagementDetailsViewModel.Navigation.BundleDetails) {
            navController.navigate(Screen.BundleDetails.build(route.id, route.name))
            return
        } else if (route is IEngagementDetailsViewModel.Navigation.TvDetails) {
            navController.navigate(Screen.TvDetails.build(route.id))
            return
        } else if (route is IEngagementDetailsViewModel.Navigation.PostpaidSubscription) {
            navController.navigate(Screen.PostpaidSubscription.build(route.id))
            return
        } else if (route is IEngagementDetailsViewModel.Navigation.PrepaidSubscription) {
            navController.navigate(Screen.PrepaidSubscription.build(route.id, route.isOwner))
            return
        } else if (route is IEngagementDetailsViewModel.Navigation.HardwareDetails) {
            navController.navigate(Screen.HardwareDetails.build(route.id))
            return
        } else if (route is IEngagementDetailsViewModel.Navigation.Insurance) {
            navController.navigate(Screen.Insurance.build(route.id))
            return
        } else if (route is IEngagementDetailsViewModel.Navigation.Service) {
            navController.navigate(Screen.Service.build(route.hardwareType))
            return
        } else if (route is IEngagementDetailsViewModel.Navigation.BlockHardware) {
            navController.navigate(Screen.BlockHardware.build(route.id))
            return
        } else if (route is IEngagementDetailsViewModel.Navigation.RefillProductDetail) {
            navController.navigate(
                Screen.RefillProductDetail.build(route.msisdn, route.refillProductId, route.correlationId)
            )
            return
        } else if (route is IEngagementDetailsViewModel.Navigation.RefillVoucher) {
            navController.navigate(Screen.RefillVoucher.build(route.msisdn, route.correlationId))
            return
        } else if (route is IEngagementDetailsViewModel.Navigation.RefillPayment) {
            navController.navigate(Screen.RefillPayment.build(route.refillPlan, route.correlationId))
            return
        } else if (route is IEngagementDetailsViewModel.Navigation.RouterSettings) {
            navController.navigate(Screen.RouterSettings.build(route.id, route.macAddress))
            return
        } else if (route is IEngagementDetailsViewModel.Navigation.Addons) {
            navController.navigate(Screen.Addons.build(route.id))
            return
        }
        // Reached only by a Navigate event with an unmatched route. It returns silently rather
        // than reporting.
        return
    }
    return
}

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

private fun genericSettingsArgument(handler: Function1<*, *>, navScope: NavArgumentBuilder): Unit {
    navScope.type = NavType.StringType
    AppUtils.emitMapped(R.string.generic_settings, handler, navScope)
}

private fun stringArgumentAlt(navScope: NavArgumentBuilder): Unit {
    navScope.type = NavType.StringType
}

@Composable
private fun subscriptionSettingsComposable(
    handler: Function1<BaseEvent, Boolean>,
    navController: NavController,
    onUnhandled: Function1<String, Unit>,
    contentScope: AnimatedContentScope,
    state: NavBackStackEntry
): Unit {
    SubscriptionSettingsViewScreen { event ->
        subscriptionSettingsEventHandler(
            handler = handler,
            navController = navController,
            onUnhandled = onUnhandled,
            event = event
        )
    }
}

/**
 * Only ChangeAlias is mapped. As in engagementDetailsEventHandler, any other Navigate route the
 * handler rejects is dropped silently. Only non-navigation events reach onUnhandled.
 */
private fun subscriptionSettingsEventHandler(
    handler: Function1<BaseEvent, Boolean>,
    navController: NavController,
    onUnhandled: Function1<String, Unit>,
    event: BaseEvent
): Unit {
    if (!handler.invoke(event)) {
        if (event !is UiEvent.Navigate) {
            onUnhandled.invoke("Unhandled event")
            return
        }
        val route = event.route
        if (route is ISubscriptionSettingsViewModel.Navigation.ChangeAlias) {
            // Takes the same three values, id, type and aliasName, as the ChangeAlias branch in
            // engagementDetailsEventHandler, so both lead to the same screen arguments.
            navController.navigate(Screen.ChangeAlias.build(route.id, route.type, route.aliasName))
            return
        }
        return
    }
    return
}

private fun simOrderTitleArgument(handler: Function1<*, *>, navScope: NavArgumentBuilder): Unit {
    navScope.type = NavType.StringType
    AppUtils.emitMapped(R.string.sim_order_title, handler, navScope)
}

private fun stringArgumentAltB(navScope: NavArgumentBuilder): Unit {
    navScope.type = NavType.StringType
}

@Composable
private fun selectSimTypeComposable(
    container: IBottomSheetContainer,
    handler: Function1<BaseEvent, Boolean>,
    navController: NavController,
    onUnhandled: Function1<String, Unit>,
    contentScope: AnimatedContentScope,
    state: NavBackStackEntry
): Unit {
    SelectSimTypeScreen(bottomSheetContainer = container) { event ->
        selectSimTypeEventHandler(
            handler = handler,
            navController = navController,
            onUnhandled = onUnhandled,
            event = event
        )
    }
}

/**
 * Every rejected event that is not an Order navigation is reported through onUnhandled.
 */
private fun selectSimTypeEventHandler(
    handler: Function1<BaseEvent, Boolean>,
    navController: NavController,
    onUnhandled: Function1<String, Unit>,
    event: BaseEvent
): Unit {
    if (handler.invoke(event)) {
        return
    } else if (event is UiEvent.Navigate) {
        val route = event.route
        if (route is ISelectSimTypeViewModel.Navigation.Order) {
            // Carries both the ICCID and the chosen SimType forward. The replace screen's
            // arguments must match these two values.
            navController.navigate(Screen.ReplaceSimCard.build(route.iccid, route.simType))
            return
        }
        onUnhandled.invoke("Unhandled event")
        return
    }
    onUnhandled.invoke("Unhandled event")
    return
}

private fun stringArgumentAltC(navScope: NavArgumentBuilder): Unit {
    navScope.type = NavType.StringType
}

/**
 * Unlike the string arguments, this type is built from the SimType Java class. The SimType value
 * can then be passed as a navigation argument without converting it to text first.
 */
private fun simTypeArgument(navScope: NavArgumentBuilder): Unit {
    val rawClass = SimType::class.java
    navScope.type = q6.g0_2(rawClass)
}

@Composable
private fun replaceSimCardComposable(
    container: IBottomSheetContainer,
    handler: Function1<BaseEvent, Boolean>,
    navController: NavController,
    onUnhandled: Function1<String, Unit>,
    contentScope: AnimatedContentScope,
    state: NavBackStackEntry
): Unit {
    ReplaceSimCardScreen(bottomSheetContainer = container) { event ->
        replaceSimCardEventHandler(
            handler = handler,
            navController = navController,
            onUnhandled = onUnhandled,
            event = event
        )
    }
}

/**
 * Only DeliveryAddress is mapped. Any other rejected event is reported through onUnhandled.
 */
private fun replaceSimCardEventHandler(
    handler: Function1<BaseEvent, Boolean>,
    navController: NavController,
    onUnhandled: Function1<String, Unit>,
    event: BaseEvent
): Unit {
    if (handler.invoke(event)) {
        return
    } else if (event is UiEvent.Navigate) {
        val route = event.route
        if (route is IReplaceSimCardViewModel.Navigation.DeliveryAddress) {
            navController.navigate(Screen.DeliveryAddress.build(route.address))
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
