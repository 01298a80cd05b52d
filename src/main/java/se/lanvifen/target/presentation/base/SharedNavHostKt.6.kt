package se.lanvifen.target.presentation.base

import android.content.Context
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavType
import se.lanvifen.target.R
import se.lanvifen.target.data.remote.models.products.subscriptions.ProductParamType
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change.ChangeProductScreen
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select.ISelectProductViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select.SelectProductScreen
import se.lanvifen.target.presentation.util.popFullBackStack

// String argument whose default value is the localized product selection title.
private fun productSelectTitleArgument(
    getString: (Int) -> String,
    title: NavArgumentBuilder,
) {
    title.type = NavType.StringType
    // The default is resolved once, when the argument is built, so it reflects the resources at
    // graph construction time.
    title.defaultValue = getString(R.string.product_select_title)
}

// Destination entered without animation.
private fun AnimatedContentTransitionScope<NavBackStackEntry>.noEnterTransition(): EnterTransition =
    EnterTransition.None

/**
 * Without a default value the argument must be supplied in the route.
 */
private fun stringArgument(argument: NavArgumentBuilder) {
    argument.type = NavType.StringType
}

private fun booleanArgumentFalse(argument: NavArgumentBuilder) {
    argument.type = NavType.BoolType
    // A default of false lets routes omit this flag.
    argument.defaultValue = false
}

// String argument whose default value is the localized change-subscription summary title.
private fun changeSubscriptionSummaryTitleArgument(context: Context, argument: NavArgumentBuilder) {
    argument.type = NavType.StringType
    argument.defaultValue = context.getString(R.string.product_change_subscription_summary_title)
}

private fun productParamArgument(argument: NavArgumentBuilder) {
    argument.type = ProductParamType
}

private fun emptyStringArgument(argument: NavArgumentBuilder) {
    argument.type = NavType.StringType
    // An empty string default lets routes omit this argument.
    argument.defaultValue = ""
}

// Composable implementation for the ChangeProduct destination; its events are forwarded to the host.
@Composable
private fun changeProductDestination(
    container: IBottomSheetContainer,
    onEvent: (BaseEvent) -> Boolean,
) {
    ChangeProductScreen(
        bottomSheetContainer = container,
        onEvent = remember(onEvent) { { event: BaseEvent -> changeProductEvent(onEvent, event) } },
    )
}

// Forwards the event to the host; whether the host handled it is not used here.
private fun changeProductEvent(
    onEvent: (BaseEvent) -> Boolean,
    event: BaseEvent
) {
    onEvent(event)
}

// Minimal no-op implementations for contract methods
private fun ignoreTopBarActions(actions: TopBarActions) {
    // No-op
}

private fun emptyUnitAction() {
    // No-op: function does nothing
}

private fun ignoreBoolean(value: Boolean) {
    // No-op: function does nothing
}

/**
 * Returns false for every input, including an empty string.
 */
private fun neverMatchesString(value: String): Boolean {
    // Always returns false
    return false
}

private fun startActivityWith(context: Context, intent: android.content.Intent) {
    context.startActivity(intent)
}

private fun getStringResource(context: Context, resId: Int): String {
    return context.getString(resId)
}

private fun showToastMessage(context: Context, message: String) {
    android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show()
}

private fun popFullBackStackOf(scope: NavController): NavController {
    return scope.popFullBackStack()
}

@Composable
private fun buildSelectProductDestination(
    container: IBottomSheetContainer,
    onEvent: (BaseEvent) -> Boolean,
    navController: NavController,
    onUnhandled: (String) -> Unit,
) {
    SelectProductScreen(
        bottomSheetContainer = container,
        onEvent = remember(onEvent, navController, onUnhandled) {
            { event: BaseEvent -> handleSelectProductEvent(onEvent, navController, onUnhandled, event) }
        },
    )
}

// Events the host does not handle: ChangeProduct navigation goes to the complement-profile
// screen when a profile is required, otherwise straight to the change-product screen.
private fun handleSelectProductEvent(
    onEvent: (BaseEvent) -> Boolean,
    navController: NavController,
    onUnhandled: (String) -> Unit,
    event: BaseEvent
) {
    // The host gets the first chance at every event, and a consumed event stops here, so no local
    // navigation or reporting happens.
    val consumed = onEvent(event)
    if (consumed) {
        return
    }
    // Any event that is not a navigation request reaches onUnhandled with the same fixed text.
    if (event !is UiEvent.Navigate) {
        onUnhandled("Unhandled event")
        return
    }
    val route = event.route
    // Navigate events with any other route type fall through without navigating and without
    // calling onUnhandled.
    if (route is ISelectProductViewModel.Navigation.ChangeProduct) {
        navController.navigate(
            if (route.complementProfileIsRequired) {
                Screen.ComplementProfile.build(
                    route.product,
                    route.msisdn,
                    route.engagementId,
                    route.customerId,
                    route.isPrepaid
                )
            } else {
                Screen.ChangeProduct.build(
                    route.product,
                    route.msisdn,
                    route.engagementId,
                    route.customerId,
                    route.isPrepaid
                )
            }
        )
    }
}
