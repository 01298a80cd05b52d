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

// Destination entered without animation.
private fun AnimatedContentTransitionScope<NavBackStackEntry>.noEnterTransition(): EnterTransition =
    EnterTransition.None

/**
 * Without a default value the argument must be supplied in the route.
 */
private fun stringArgument(argument: NavArgumentBuilder) {
    argument.type = NavType.StringType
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

