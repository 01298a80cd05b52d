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

private fun NavArgumentBuilder.nullableStringArg() {
    type = NavType.StringType
    nullable = true
    // Setting nullable is required for a null default. The navigation library rejects a null
    // default on a non-nullable argument when the argument is built.
    defaultValue = null
}

