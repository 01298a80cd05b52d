package se.lanvifen.target.presentation.base

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavType
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.SnackbarDelegate
import se.lanvifen.target.presentation.customer.settings.consent.ConsentListViewScreen
import se.lanvifen.target.presentation.login.ILoginViewModel
import se.lanvifen.target.presentation.login.LoginScreen
import se.lanvifen.target.presentation.login.multifactor_authentication.IMultiFactorAuthenticatorViewModel
import se.lanvifen.target.presentation.order.order_details.OrderDetailsScreen
import se.lanvifen.target.presentation.order.order_status.IOrderStatusViewModel
import se.lanvifen.target.presentation.order.order_status.OrderStatusScreen
import se.lanvifen.target.presentation.refill.payment.IRefillPaymentViewModel
import se.lanvifen.target.presentation.refill.payment.RefillPaymentScreen
import se.lanvifen.target.presentation.refill.refill_product_detail.IRefillProductDetailViewModel
import se.lanvifen.target.presentation.refill.refill_product_detail.IRefillVoucherViewModel
import se.lanvifen.target.presentation.refill.refill_product_detail.RefillProductDetailScreen
import se.lanvifen.target.presentation.refill.refill_product_detail.RefillVoucherScreen
import se.lanvifen.target.presentation.refill.refill_products.IRefillProductsViewModel

// Navigation helpers of the shared nav host: argument builders for the refill,
// login, order and consent screens, their composable destinations, and the
// event handlers that route events to navigation.

private fun NavArgumentBuilder.stringArgumentFour() {
    type = NavType.StringType
}
private fun NavArgumentBuilder.stringArgumentFive() {
    type = NavType.StringType
}

private fun NavArgumentBuilder.stringArgumentSix() {
    type = NavType.StringType
}
private fun NavArgumentBuilder.stringArgumentSeven() {
    type = NavType.StringType
}

private fun NavArgumentBuilder.stringArgumentEight() {
    type = NavType.StringType
}

private fun NavArgumentBuilder.applicationNameArgument(mapper: (Int) -> String) {
    type = NavType.StringType
    defaultValue = mapper(R.string.application_name)
}

/**
 * With nullable false and a default of true, a route that omits this argument reads as true.
 */
private fun NavArgumentBuilder.requiredTrueBooleanArgument() {
    type = NavType.BoolType
    nullable = false
    defaultValue = true
}

/**
 * There is no default, so a route that leaves this argument out does not supply the value the
 * destination needs.
 */
private fun NavArgumentBuilder.requiredStringArgument() {
    type = NavType.StringType
    nullable = false
}

/**
 * This mirrors the true variant, so an omitted argument reads as false.
 */
private fun NavArgumentBuilder.requiredFalseBooleanArgument() {
    type = NavType.BoolType
    nullable = false
    defaultValue = false
}
