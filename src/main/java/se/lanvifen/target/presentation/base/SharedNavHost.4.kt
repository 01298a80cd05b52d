package se.lanvifen.target.presentation.base

import android.content.Context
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
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import com.squareup.moshi.adapter
import java.util.UUID
import se.lanvifen.target.R
import se.lanvifen.target.data.net.deserialize.T2Moshi
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.invoices.details.InvoiceDetailsViewModel
import se.lanvifen.target.presentation.invoices.settings.collective_invoice.CollectiveInvoiceViewModel
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.IInvoiceDispatchAccountsViewModel
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.IInvoiceDispatchViewModel
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.InvoiceDispatchAccountsScreen
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.InvoiceDispatchScreen
import se.lanvifen.target.presentation.invoices.settings.max_price.IMaxPriceProductsViewModel
import se.lanvifen.target.presentation.invoices.settings.max_price.IMaxPriceViewModel
import se.lanvifen.target.presentation.invoices.settings.max_price.MaxPriceProductsScreen
import se.lanvifen.target.presentation.invoices.settings.max_price.MaxPriceProductsViewModel
import se.lanvifen.target.presentation.invoices.settings.max_price.MaxPriceScreen
import se.lanvifen.target.presentation.invoices.settings.my_cards.IMyCardsViewModel
import se.lanvifen.target.presentation.invoices.settings.my_cards.MyCardsScreen
import se.lanvifen.target.presentation.refill.select_number.IRefillSelectNumberViewModel
import se.lanvifen.target.presentation.refill.select_number.RefillSelectNumberScreen
import timber.log.Timber

@Composable
private fun invoiceDispatchAccountsEntry(
    handleEvent: (BaseEvent) -> Boolean,
    navController: NavHostController,
    logUnhandled: (String) -> Unit,
) {
    InvoiceDispatchAccountsScreen(
        onEvent = { event ->
            if (handleEvent(event)) return@InvoiceDispatchAccountsScreen
            if (event is UiEvent.Navigate) {
                val route = event.route
                if (route is IInvoiceDispatchAccountsViewModel.Navigation.InvoiceDispatch) {
                    // The false flag and the account id are passed positionally to build. Their
                    // order must match the argument order of the settings route.
                    navController.navigate(build(Screen.InvoiceDispatchSettings, false, route.accountId))
                } else if (route is IInvoiceDispatchAccountsViewModel.Navigation.CollectiveInvoice) {
                    navController.navigate(build(Screen.CollectiveInvoiceSettings))
                }
            } else {
                logUnhandled("Unhandled event")
            }
        },
    )
}

private fun NavArgumentBuilder.invoiceDeliveryTitleArg(context: Context) {
    type = NavType.StringType
    // The title is resolved from resources through the given context when the argument is
    // declared. It applies only when the route omits the argument.
    defaultValue = context.getString(R.string.invoice_delivery_method_overview_title)
}

private fun NavArgumentBuilder.invoiceBoolArgFalse() {
    type = NavType.BoolType
    defaultValue = false
}

private fun NavArgumentBuilder.invoiceEmptyStringArg() {
    type = NavType.StringType
    // An empty string default lets the destination resolve when this argument is absent from the
    // route.
    defaultValue = ""
}

@Composable
private fun invoiceDetailsEntry(
    bottomSheetContainer: IBottomSheetContainer,
    handleEvent: (BaseEvent) -> Boolean,
    navController: NavHostController,
    logUnhandled: (String) -> Unit,
    entry: NavBackStackEntry,
) {
    // View models of the screen below this one, which receive the result before popping back
    val navBackStackEntry = remember(entry) { navController.previousBackStackEntry }
    // Both view models come from the entry below this one, not this screen's own, so a result set
    // here reaches the screen that is already on the back stack. If there is no previous entry,
    // both are null and results are dropped.
    val collectiveInvoiceViewModel = navBackStackEntry?.let { hiltViewModel<CollectiveInvoiceViewModel>(it) }
    val viewModel = navBackStackEntry?.let { hiltViewModel<InvoiceDetailsViewModel>(it) }
    InvoiceDispatchScreen(
        bottomSheetContainer = bottomSheetContainer,
        onAction = { refreshInvoiceDetails(viewModel) },
        onEvent = { event ->
            collectiveInvoiceEvent(handleEvent, collectiveInvoiceViewModel, navController, logUnhandled, event)
        },
    )
}

/**
 * The view model is null when the details screen has no entry below it. The refresh is skipped in
 * that case.
 */
private fun refreshInvoiceDetails(model: InvoiceDetailsViewModel?) {
    if (model != null) {
        model.refresh()
    }
}

private fun collectiveInvoiceEvent(
    handleEvent: (BaseEvent) -> Boolean,
    collectiveInvoiceViewModel: CollectiveInvoiceViewModel?,
    navController: NavHostController,
    logUnhandled: (String) -> Unit,
    event: BaseEvent,
) {
    // A true result from handleEvent means the event is consumed and no navigation or logging
    // happens. The same rule applies in every event handler here.
    if (handleEvent(event)) return
    if (event is UiEvent.Navigate) {
        val invoicePayers = event.route
        if (invoicePayers is IInvoiceDispatchViewModel.Navigation.CollectiveInvoice) {
            // The result goes to the lower screen's view model before popping, so that screen
            // already holds the selection when it shows again. With a null view model the screen
            // still pops, without delivering anything.
            collectiveInvoiceViewModel?.onDeliveryMethodSelected(invoicePayers.selectedDeliveryMethod, invoicePayers.email, invoicePayers.bankId)
            navController.popBackStack()
        }
    } else {
        logUnhandled("Unhandled event")
    }
}

private fun NavArgumentBuilder.invoiceSpendingLimitTitleArg(context: Context) {
    type = NavType.StringType
    defaultValue = context.getString(R.string.invoice_spending_limit_overview_title)
}

private fun NavArgumentBuilder.nullableStringArg() {
    type = NavType.StringType
    nullable = true
    // Setting nullable is required for a null default. The navigation library rejects a null
    // default on a non-nullable argument when the argument is built.
    defaultValue = null
}

@Composable
private fun maxPriceProductsEntry(
    bottomSheetContainer: IBottomSheetContainer,
    handleEvent: (BaseEvent) -> Boolean,
    navController: NavHostController,
    logUnhandled: (String) -> Unit,
) {
    MaxPriceProductsScreen(
        bottomSheetContainer = bottomSheetContainer,
        onEvent = { event ->
            spendingLimitDetailsEvent(handleEvent, navController, logUnhandled, event)
        },
    )
}

@OptIn(ExperimentalStdlibApi::class)
private fun spendingLimitDetailsEvent(
    handleEvent: (BaseEvent) -> Boolean,
    navController: NavHostController,
    logUnhandled: (String) -> Unit,
    event: BaseEvent,
) {
    if (handleEvent(event)) return
    if (event is UiEvent.Navigate) {
        val route = event.route
        if (route is IMaxPriceProductsViewModel.Navigation.SpendingLimitDetails) {
            val spendingLimit = route.spendingLimit
            // The product travels as a JSON route argument. If serialization throws, the error is
            // logged and no navigation happens.
            val json = try {
                T2Moshi.moshi.adapter<IMaxPriceProductsViewModel.SpendingLimitProduct>().toJson(spendingLimit)
            } catch (e: Exception) {
                Timber.e(e, "Failed to parse object to json")
                null
            }
            if (json != null) {
                navController.navigate(build(Screen.MaxPriceSettings, json))
            }
        }
    } else {
        logUnhandled("Unhandled event")
    }
}

private fun NavArgumentBuilder.spendingLimitOverviewTitleArg(context: Context) {
    type = NavType.StringType
    defaultValue = context.getString(R.string.invoice_spending_limit_overview_title)
}

private fun NavArgumentBuilder.emptyRequiredStringArg() {
    type = NavType.StringType
    defaultValue = ""
}

@Composable
private fun maxPriceEntry(
    bottomSheetContainer: IBottomSheetContainer,
    handleEvent: (BaseEvent) -> Boolean,
    navController: NavHostController,
    logUnhandled: (String) -> Unit,
    entry: NavBackStackEntry,
) {
    // View model of the product list below this one, which receives the selection before popping back
    val navBackStackEntry = remember(entry) { navController.previousBackStackEntry }
    val viewModel = navBackStackEntry?.let { hiltViewModel<MaxPriceProductsViewModel>(it) }
    MaxPriceScreen(
        bottomSheetContainer = bottomSheetContainer,
        onEvent = { event ->
            spendingLimitProductsEvent(handleEvent, viewModel, navController, logUnhandled, event)
        },
    )
}

private fun spendingLimitProductsEvent(
    handleEvent: (BaseEvent) -> Boolean,
    viewModel: MaxPriceProductsViewModel?,
    navController: NavHostController,
    logUnhandled: (String) -> Unit,
    event: BaseEvent,
) {
    if (handleEvent(event)) return
    if (event is UiEvent.Navigate) {
        val maxPriceProducts = event.route
        if (maxPriceProducts is IMaxPriceViewModel.Navigation.SpendingLimitProducts) {
            // The activated product and status are written into the product list's view model
            // before popping back to it.
            viewModel?.setActivatedProduct(maxPriceProducts.activatedProduct, maxPriceProducts.status)
            navController.popBackStack()
        }
    } else {
        logUnhandled("Unhandled event")
    }
}

private fun NavArgumentBuilder.myCardsTitleArg(context: Context) {
    type = NavType.StringType
    defaultValue = context.getString(R.string.profile_overview_settings_my_cards)
}

@Composable
private fun myCardsEntry(
    bottomSheetContainer: IBottomSheetContainer,
    handleEvent: (BaseEvent) -> Boolean,
    navController: NavHostController,
    logUnhandled: (String) -> Unit,
) {
    MyCardsScreen(
        bottomSheetContainer = bottomSheetContainer,
        onEvent = { event ->
            myCardsEvent(handleEvent, navController, logUnhandled, event)
        },
    )
}

private fun myCardsEvent(
    handleEvent: (BaseEvent) -> Boolean,
    navController: NavHostController,
    logUnhandled: (String) -> Unit,
    event: BaseEvent,
) {
    if (handleEvent(event)) return
    if (event is UiEvent.Navigate) {
        val myCards = event.route
        if (myCards is IMyCardsViewModel.Navigation.AutoPaymentAccounts) {
            // The return keeps the card branch from being checked once the accounts screen has
            // been opened.
            navController.navigate(build(Screen.AutoPaymentAccountsSettings))
            return
        }
        if (myCards is IMyCardsViewModel.Navigation.AutoPaymentCards) {
            navController.navigate(build(Screen.AutoPaymentCardsSettings, myCards.accountId))
        }
    } else {
        logUnhandled("Unhandled event")
    }
}

/**
 * No animation is used when entering or leaving this destination.
 */
private fun AnimatedContentTransitionScope<NavBackStackEntry>.noEnterTransition(): EnterTransition =
    EnterTransition.None

private fun AnimatedContentTransitionScope<NavBackStackEntry>.noExitTransition(): ExitTransition =
    ExitTransition.None

private fun NavArgumentBuilder.productListArg() {
    type = NavType.StringType
    // The default is the route string built from Screen.ProductList with no arguments. It is used
    // when the caller supplies none.
    defaultValue = build(Screen.ProductList)
}
