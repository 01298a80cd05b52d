package se.lanvifen.target.presentation.base

import android.content.Context
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.util3.AppUtils
import se.lanvifen.target.R
import se.lanvifen.target.data.remote.models.products.subscriptions.ProductParamType
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.SnackbarDelegate
import se.lanvifen.target.presentation.customer.engagement.details.subpages.bundle_details.BundleDetailsScreen
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.complement.ComplementProfileScreen
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.complement.IComplementProfileViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info.ISubscriptionViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info.SubscriptionScreen
import se.lanvifen.target.presentation.customer.engagement.details.subpages.tv_details.TvDetailsScreen
import se.lanvifen.target.presentation.force_update.ForceUpdateScreen

// Registers the destinations of the shared navigation graph: complement profile, subscription,
// bundle details, TV details, login and force update screens.
internal fun NavGraphBuilder.addSharedScreens(
    context: Context,
    container: IBottomSheetContainer,
    snackbarDelegate: SnackbarDelegate,
    navController: NavController,
    handledCheck: (BaseEvent) -> Boolean,
    onUnhandled: (String) -> Unit,
) {
    composable(
        route = Screen.ComplementProfile.route,
        arguments = listOf(
            navArgument(Screen.ComplementProfile.productTitle) {
                type = NavType.StringType
                // The default title is resolved once, when the graph is built, not each time the
                // screen opens.
                defaultValue = context.getString(R.string.product_change_subscription_complete_profile_title)
            },
            navArgument(Screen.ComplementProfile.product) {
                // No default, so every route to this screen must supply a product.
                type = ProductParamType
            },
            navArgument(Screen.ComplementProfile.msisdn) {
                type = NavType.StringType
                defaultValue = ""
            },
            navArgument(Screen.ComplementProfile.engagementId) {
                type = NavType.StringType
                defaultValue = ""
            },
            navArgument(Screen.ComplementProfile.customerId) {
                type = NavType.StringType
                defaultValue = ""
            },
            navArgument(Screen.ComplementProfile.isPrepaid) {
                type = NavType.BoolType
                defaultValue = false
            },
        ),
    ) {
        // Events that handledCheck rejects are dropped unless they are a ChangeProduct navigation;
        // onUnhandled is never called here, which is why it is not a remember key.
        val onEvent = remember(handledCheck, navController) {
            { event: BaseEvent ->
                if (!handledCheck(event)) {
                    if (event is UiEvent.Navigate) {
                        when (val route = event.route) {
                            is IComplementProfileViewModel.Navigation.ChangeProduct -> {
                                // Pops this screen before navigating, so the change-product screen
                                // replaces it on the back stack and Back skips the complement
                                // profile.
                                navController.popBackStack()
                                navController.navigate(
                                    build(
                                        type = Screen.ChangeProduct,
                                        serviceType = route.product,
                                        msisdn = route.msisdn,
                                        engagementId = route.engagementId,
                                        customerId = route.customerId,
                                        isPrepaid = route.isPrepaid,
                                    ),
                                )
                            }
                        }
                    }
                }
            }
        }
        ComplementProfileScreen(
            bottomSheetNavigator = container,
            onEvent = onEvent,
        )
    }

    composable(
        route = Screen.BroadbandSubscription.route,
        arguments = listOf(
            navArgument(Screen.BroadbandSubscription.title) {
                type = NavType.StringType
                defaultValue = context.getString(R.string.product_details_broadband_title)
            },
            navArgument(Screen.BroadbandSubscription.subscriptionId) { type = NavType.StringType },
        ),
    ) {
        // Every event that handledCheck rejects is reported with the same message; the event
        // itself is not passed on.
        val onEvent = remember(
            handledCheck,
            onUnhandled,
        ) {
            { event: BaseEvent ->
                if (!handledCheck(event)) {
                    onUnhandled("Unhandled event")
                }
            }
        }
        SubscriptionScreen(
            onEvent = onEvent,
        )
    }

    // Shares SubscriptionScreen with the broadband destination and differs only in its default
    // title.
    composable(
        route = Screen.BroadbandMobileSubscription.route,
        arguments = listOf(
            navArgument(Screen.BroadbandMobileSubscription.title) {
                type = NavType.StringType
                defaultValue =
                    context.getString(R.string.product_details_broadband_mobileTitle)
            },
            navArgument(Screen.BroadbandMobileSubscription.subscriptionId) {
                type = NavType.StringType
            },
        ),
    ) {
        val onEvent = remember(
            handledCheck,
            onUnhandled,
        ) {
            { event: BaseEvent ->
                if (!handledCheck(event)) {
                    onUnhandled("Unhandled event")
                }
            }
        }
        SubscriptionScreen(
            onEvent = onEvent,
        )
    }

    composable(
        route = Screen.Login.route,
        arguments = listOf(
            navArgument(Screen.Login.title) {
                type = NavType.StringType
                defaultValue = context.getString(R.string.login_title)
            },
        ),
        enterTransition = { EnterTransition.None },
    ) {
        LoginScreen(
            onNavigate = { type, param ->
                navController.navigate(build(type, param))
            },
            onUnhandled = onUnhandled,
        )
    }


    composable(
        route = Screen.Insurance.route,
        arguments = listOf(
            navArgument(Screen.Insurance.title) {
                type = NavType.StringType
                defaultValue = context.getString(R.string.generic_insurance)
            },
            navArgument(Screen.Insurance.subscriptionId) {
                type = NavType.StringType
            },
            navArgument(Screen.Insurance.castedId) {
                nullable = true
            },
        ),
    ) {
        SubscriptionScreen(
            bottomSheetNavigator = container,
            snackbarDelegate = snackbarDelegate,
            onEvent = remember(handledCheck, onUnhandled) {
                { event: BaseEvent ->
                    if (!handledCheck(event)) {
                        onUnhandled("Unhandled event")
                    }
                }
            },
        )
    }

}
