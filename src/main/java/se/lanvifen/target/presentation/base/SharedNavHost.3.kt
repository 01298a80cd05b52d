package se.lanvifen.target.presentation.base

import android.content.Context
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import com.squareup.moshi.adapter
import kotlin.reflect.typeOf
import se.lanvifen.target.R
import se.lanvifen.target.data.net.deserialize.T2Moshi
import se.lanvifen.target.data.remote.models.invoices.Account
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.invoices.details.IInvoiceDetailsViewModel
import se.lanvifen.target.presentation.invoices.details.InvoiceDetailsScreen
import se.lanvifen.target.presentation.invoices.details.InvoiceDetailsViewModel
import se.lanvifen.target.presentation.invoices.list.InvoiceListViewModel
import se.lanvifen.target.presentation.invoices.settings.IInvoiceSettingsViewModel
import se.lanvifen.target.presentation.invoices.settings.InvoiceSettingsScreen
import se.lanvifen.target.presentation.invoices.settings.auto_payment.AutoPaymentAccountsScreen
import se.lanvifen.target.presentation.invoices.settings.auto_payment.AutoPaymentCardsScreen
import se.lanvifen.target.presentation.invoices.settings.auto_payment.IAutoPaymentAccountsViewModel
import se.lanvifen.target.presentation.invoices.settings.collective_invoice.CollectiveInvoiceAccountsScreen
import se.lanvifen.target.presentation.invoices.settings.collective_invoice.CollectiveInvoiceScreen
import se.lanvifen.target.presentation.invoices.settings.collective_invoice.CollectiveInvoiceViewModel
import se.lanvifen.target.presentation.invoices.settings.collective_invoice.ICollectiveInvoiceAccountsViewModel
import se.lanvifen.target.presentation.invoices.settings.collective_invoice.ICollectiveInvoiceViewModel
import timber.log.Timber

/**
 * Collective invoice destination. It opens dispatch settings in collective mode, or hands the
 * account list to the accounts picker as JSON.
 */
private fun NavGraphBuilder.collectiveInvoiceRoute(
    route: String,
    arguments: List<NamedNavArgument>,
    container: IBottomSheetContainer,
    consumeEvent: (BaseEvent) -> Boolean,
    navController: NavController,
    logUnhandled: (String) -> Unit,
) {
    composable(route = route, arguments = arguments) {
        CollectiveInvoiceScreen(
            container = container,
            onEvent = { event ->
                val wasHandled = consumeEvent(event)
                if (!wasHandled) {
                    when (event) {
                        is UiEvent.Navigate -> {
                            when (val route = event.route) {
                                is ICollectiveInvoiceViewModel.Navigation.InvoiceDispatch -> {
                                    navController.navigate(
                                        route = Screen.InvoiceDispatchSettings.build(
                                            isCollectiveInvoice = true,
                                            accountId = route.accountId
                                        )
                                    )
                                }

                                is ICollectiveInvoiceViewModel.Navigation.CollectiveInvoiceAccounts -> {
                                    // The accounts are passed to the next screen as a JSON route argument
                                    val accountsJson = try {
                                        // Serializing can throw. The error is logged and the
                                        // result is null, so a failed list leaves the user on this
                                        // screen instead of opening the accounts screen without
                                        // data.
                                        T2Moshi.moshi.adapter<List<Account>>(typeOf<List<Account>>())
                                            .toJson(route.accounts)
                                    } catch (e: Exception) {
                                        Timber.e(e, "Failed to parse object to json")
                                        null
                                    }
                                    // The JSON string goes into the route built by
                                    // CollectiveInvoiceAccountsSettings, and the accounts screen
                                    // reads it back as its route argument.
                                    accountsJson?.let { jsonString ->
                                        navController.navigate(
                                            route = Screen.CollectiveInvoiceAccountsSettings.build(jsonString)
                                        )
                                    }
                                }
                            }
                        }

                        else -> {
                            logUnhandled("Unhandled event")
                        }
                    }
                }
            },
        )
    }
}

/**
 * Account picker for a collective invoice. A pick is written back to the screen below, and then
 * this screen closes itself.
 */
private fun NavGraphBuilder.collectiveInvoiceAccountsRoute(
    route: String,
    arguments: List<NamedNavArgument>,
    consumeEvent: (BaseEvent) -> Boolean,
    navController: NavController,
    logUnhandled: (String) -> Unit,
) {
    composable(route = route, arguments = arguments) { backStackEntry ->
        // The collective invoice screen lives on the previous back stack entry
        val rootEntry = remember(backStackEntry) { navController.previousBackStackEntry }
        // Passing the previous entry makes Hilt return the view model scoped to that entry, so
        // this screen writes into the same instance the collective invoice screen reads.
        val collectiveInvoiceViewModel = rootEntry?.let { entry ->
            hiltViewModel<CollectiveInvoiceViewModel>(entry)
        }
        CollectiveInvoiceAccountsScreen(
            onEvent = { event ->
                val wasHandled = consumeEvent(event)
                if (!wasHandled) {
                    when (event) {
                        is UiEvent.Navigate -> {
                            when (val route = event.route) {
                                is ICollectiveInvoiceAccountsViewModel.Navigation.CollectiveInvoice -> {
                                    // The selection goes to the collective invoice view model
                                    // before the pop. When its screen comes back to the top, its
                                    // state already holds the chosen account. With no previous
                                    // entry, the selection is dropped but the pop still happens.
                                    collectiveInvoiceViewModel?.onAccountSelected(accountSelected = route.selectedAccount)
                                    navController.popBackStack()
                                }
                            }
                        }

                        else -> {
                            logUnhandled("Unhandled event")
                        }
                    }
                }
            },
        )
    }
}

/**
 * Auto payment account list. Picking an account opens its card settings.
 */
private fun NavGraphBuilder.autoPaymentAccountsRoute(
    route: String,
    arguments: List<NamedNavArgument>,
    consumeEvent: (BaseEvent) -> Boolean,
    navController: NavController,
    logUnhandled: (String) -> Unit,
) {
    composable(route = route, arguments = arguments) {
        AutoPaymentAccountsScreen(
            onEvent = { event ->
                val wasHandled = consumeEvent(event)
                if (!wasHandled) {
                    when (event) {
                        is UiEvent.Navigate -> {
                            when (val route = event.route) {
                                is IAutoPaymentAccountsViewModel.Navigation.AutoPaymentCards -> {
                                    navController.navigate(
                                        route = Screen.AutoPaymentCardsSettings.build(
                                            accountId = route.accountId
                                        )
                                    )
                                }
                            }
                        }

                        else -> {
                            logUnhandled("Unhandled event")
                        }
                    }
                }
            },
        )
    }
}

/**
 * Auto payment card settings, shown above the invoice details screen so it can ask that screen to
 * refresh.
 */
private fun NavGraphBuilder.autoPaymentCardsRoute(
    route: String,
    arguments: List<NamedNavArgument>,
    container: IBottomSheetContainer,
    consumeEvent: (BaseEvent) -> Boolean,
    navController: NavController,
) {
    composable(route = route, arguments = arguments) { backStackEntry ->
        // The invoice details screen lives on the previous back stack entry
        val rootEntry = remember(backStackEntry) { navController.previousBackStackEntry }
        // Refresh targets the invoice details view model scoped to the previous entry. When no
        // previous entry exists, the refresh does nothing.
        val viewModel = rootEntry?.let { entry ->
            hiltViewModel<InvoiceDetailsViewModel>(entry)
        }
        AutoPaymentCardsScreen(
            container = container,
            onRefresh = remember(viewModel) { { viewModel?.refresh(silently = true) } },
            onEvent = { event ->
                consumeEvent(event)
            },
        )
    }
}

// Navigation argument definitions: string arguments with their default values.

private fun NavArgumentBuilder.loginTitleArgument(context: Context) {
    // Titles default to a localized string read from the given context when the argument is
    // declared.
    type = NavType.StringType
    defaultValue = context.getString(R.string.login_title)
}

private fun NavArgumentBuilder.collectiveInvoiceTitleArgument(context: Context) {
    type = NavType.StringType
    defaultValue = context.getString(R.string.invoice_overview_settings_collective_invoice)
}

private fun NavArgumentBuilder.collectiveInvoiceAccountsTitleArgument(context: Context) {
    type = NavType.StringType
    defaultValue = context.getString(R.string.invoice_collective_overview_account)
}

/**
 * Declares a string argument that defaults to empty when the route leaves it out, so the
 * destination can still be matched without it.
 */
private fun NavArgumentBuilder.collectiveInvoiceAccountsArgument() {
    type = NavType.StringType
    defaultValue = ""
}

private fun NavArgumentBuilder.autoPaymentAccountsTitleArgument(context: Context) {
    type = NavType.StringType
    defaultValue = context.getString(R.string.invoice_auto_payment_overview_title)
}

/**
 * Uses the same title string as the auto payment accounts screen.
 */
private fun NavArgumentBuilder.autoPaymentCardsTitleArgument(context: Context) {
    type = NavType.StringType
    defaultValue = context.getString(R.string.invoice_auto_payment_overview_title)
}

/**
 * The account id defaults to empty when the route leaves it out.
 */
private fun NavArgumentBuilder.autoPaymentCardsAccountIdArgument() {
    type = NavType.StringType
    defaultValue = ""
}

private fun NavArgumentBuilder.invoiceDeliveryMethodTitleArgument(context: Context) {
    type = NavType.StringType
    defaultValue = context.getString(R.string.invoice_delivery_method_overview_title)
}
