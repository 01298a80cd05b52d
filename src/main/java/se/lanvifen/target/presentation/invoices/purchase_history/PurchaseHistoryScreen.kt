/*
 * Renders a paged purchase history as a lazy list of date groups, each a header followed by a card
 * of purchase rows, ending in a footer that shows a spinner or a load-more button.
 * PurchaseHistoryData collects the view model's state and draws the groups from purchaseHistory.
 * It asks for the next page in one of two ways: automatically when the list cannot scroll further,
 * or through the button. Both ways need a non-empty nextPurchaseHistoryToken and no load in
 * progress. PurchaseHistoryItemRow lays out one purchase as a focusable row, and the preview shows
 * two sample rows inside a card.
 */
package se.lanvifen.target.presentation.invoices.purchase_history

import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import java.util.GregorianCalendar
import se.lanvifen.target.R
import se.lanvifen.target.data.remote.common.data.T2Money
import se.lanvifen.target.data.remote.models.payment.PurchaseHistoryItem
import se.lanvifen.target.data.remote.models.payment.PurchaseHistoryResponse.PaymentMethodType
import se.lanvifen.target.data.util.extensions.formatToLocalNumber
import se.lanvifen.target.presentation.addBackgroundIndicatorIfFocused
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.toTextData
import se.lanvifen.target.presentation.base.ui.themes.ButtonCornerShape
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.body2
import se.lanvifen.target.presentation.base.ui.themes.material3.title2
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurface008
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurfaceSubdued
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.TitleHeader
import se.lanvifen.target.presentation.components.WhiteLabelButton
import se.lanvifen.target.presentation.invoices.list.IInvoiceListViewModel
import se.lanvifen.target.presentation.util.DateHelper
import se.lanvifen.target.presentation.util.asCurrency

/**
 * Builds the whole list from a single collected viewState snapshot, so any change to
 * purchaseHistory, nextPageLoading or the token recomposes it and re-runs the auto-load check
 * below.
 */
@Composable
fun PurchaseHistoryData(
    modifier: Modifier,
    viewModel: IInvoiceListViewModel
) {
    val viewState by viewModel.viewState.collectAsState()
    val listState = rememberLazyListState()
    // Load the next page once the end of the list is reached and more pages exist
    if (!listState.canScrollForward && !viewState.nextPageLoading &&
        !viewState.nextPurchaseHistoryToken.isNullOrEmpty()
    ) {
        // This runs during composition, not in an effect. It is evaluated again on every
        // recomposition, and each time the list sits at its end with a token and no load running,
        // it calls onLoadNext. The nextPageLoading test stops repeat calls only while the view
        // model reports that a load is in progress.
        viewModel.onLoadNext()
    }
    // Horizontal padding uses the side-to-side spacing token and vertical padding uses the page
    // top/bottom token. The padding is applied inside the scrolling area, so it scrolls with the
    // content.
    val contentPadding = PaddingValues(
        start = Spacing.sideToSide.value,
        top = Spacing.pageTopBottom.value,
        end = Spacing.sideToSide.value,
        bottom = Spacing.pageTopBottom.value,
    )
    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = contentPadding
    ) {
        item {
            Spacer(modifier = Modifier.height(8.dp))
        }
        // Each date group adds three lazy items: header, card and spacer. All rows of one date are
        // therefore composed together as a single item, not lazily one by one.
        viewState.purchaseHistory.forEach { (date, purchases) ->
            item {
                TitleHeader(
                    title = date.toString(),
                )
            }
            item {
                // Zero content padding lets rows and dividers reach the card edges, and each row
                // supplies its own 16dp horizontal padding.
                T2Card(paddingContent = PaddingValues(0.dp)) {
                    purchases.forEachIndexed { index, purchase ->
                        PurchaseHistoryItemRow(purchase)
                        // Dividers go only between rows. For example, with three purchases,
                        // lastIndex is 2, so indices 0 and 1 get a divider and the last row does
                        // not. A single purchase gets none.
                        if (index < purchases.lastIndex) {
                            HorizontalDivider(modifier = Modifier.padding(start = 16.dp, end = 16.dp))
                        }
                    }
                }
            }
            item {
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
        item {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                contentAlignment = Alignment.Center,
            ) {
                // There are three footer states: a spinner while a page loads; otherwise a button
                // if another page token exists; otherwise an empty box that still occupies its
                // vertical padding.
                if (viewState.nextPageLoading) {
                    CircularProgressIndicator(modifier = Modifier.size(40.dp))
                } else if (viewState.nextPurchaseHistoryToken.isNullOrEmpty().not()) {
                    // The manual path goes through onClick with NextPurchaseHistoryPageClicked,
                    // not through onLoadNext as the automatic path does.
                    WhiteLabelButton(
                        modifier = Modifier.fillMaxWidth(),
                        model = ButtonModel(
                            text = R.string.y_generic_load_more.toTextData(),
                            hierarchy = ButtonModel.Hierarchy.Secondary,
                            onClick = {
                                viewModel.onClick(IInvoiceListViewModel.ClickAction.NextPurchaseHistoryPageClicked)
                            }
                        )
                    )
                }
            }
            // This spacer is emitted in the footer item next to the Box, not as a separate lazy
            // item.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Composable
fun PurchaseHistoryItemRow(item: PurchaseHistoryItem) {
    // The remembered source is shared by focusable and the focus background, so the highlight
    // follows the focus state that focusable reports. Remembering it keeps the same source across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .focusable(enabled = true, interactionSource = interactionSource)
            .addBackgroundIndicatorIfFocused(
                interactionSource,
                MaterialTheme.colorScheme.onSurface008,
                ButtonCornerShape,
            )
            .padding(
                horizontal = 16.dp,
                vertical = 4.dp,
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The date column stacks the day number above the short month name, both derived from
        // purchaseDate by DateHelper.
        Column(
            modifier = Modifier.padding(top = 6.dp, bottom = 6.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = DateHelper.getDayNumber(item.purchaseDate),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.title2,
            )
            Text(
                text = DateHelper.getShortMonthName(item.purchaseDate),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.body2,
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
        // weight(1f) gives this column all remaining width. That pushes the amount column to the
        // row's end edge and lets long product names wrap here.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = item.purchasedProduct,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.body1,
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = item.msisdn.formatToLocalNumber(true),
                color = MaterialTheme.colorScheme.onSurfaceSubdued,
                style = MaterialTheme.typography.body2,
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
        Column(
            horizontalAlignment = Alignment.End,
        ) {
            // Only the numeric amount is passed to asCurrency; the money object's currency field
            // is not used here.
            Text(
                text = item.amount.amount.asCurrency(),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.body1,
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = stringResource(
                    id = when (item.paymentMethod) {
                        PaymentMethodType.SWISH -> R.string.invoice_purchase_method_swish
                        PaymentMethodType.CARD -> R.string.invoice_purchase_method_card
                        PaymentMethodType.VOUCHER -> R.string.invoice_purchase_method_voucher
                        PaymentMethodType.INVOICE -> R.string.invoice_purchase_method_invoice
                        PaymentMethodType.BALANCE -> R.string.invoice_purchase_method_balance
                        PaymentMethodType.SUPPORT -> R.string.invoice_purchase_method_support
                        PaymentMethodType.UNKNOWN -> R.string.invoice_purchase_method_unknown
                        PaymentMethodType.BANK -> R.string.invoice_purchase_method_bank
                    }
                ),
                color = MaterialTheme.colorScheme.onSurfaceSubdued,
                style = MaterialTheme.typography.body2,
            )
        }
    }
}

//region Previews

@Preview(showSystemUi = true)
@Composable
fun PurchaseHistoryScreenPreview() {
    // GregorianCalendar months are zero-based, so month 0 with day 15 is 15 January 2023, which
    // matches the hard-coded header.
    val purchase1 = PurchaseHistoryItem(
        purchaseDate = GregorianCalendar(2023, 0, 15).time,
        purchasedProduct = "Interneträsperiod Vardag (30dygn)",
        amount = T2Money(238.0, T2Money.Currency.SEK),
        paymentMethod = PaymentMethodType.SWISH,
        msisdn = "46700000000"
    )
    // A zero amount and the UNKNOWN method show how the row renders a free period and the fallback
    // payment label.
    val purchase2 = PurchaseHistoryItem(
        purchaseDate = GregorianCalendar(2023, 0, 1).time,
        purchasedProduct = "Första gratisperiod Vardag (30dygn)",
        amount = T2Money(0.0, T2Money.Currency.SEK),
        paymentMethod = PaymentMethodType.UNKNOWN,
        msisdn = "46700000000"
    )
    DefaultMaterial3Theme {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            TitleHeader(title = "January 2023")
            val purchases = listOf(purchase1, purchase2)
            // Unlike the screen, this card keeps its default content padding, so row spacing in
            // the preview can differ from the live list.
            T2Card {
                purchases.forEachIndexed { index, purchase ->
                    PurchaseHistoryItemRow(purchase)
                    if (index < purchases.lastIndex) {
                        HorizontalDivider(modifier = Modifier.padding(start = 16.dp, end = 16.dp))
                    }
                }
            }
        }
    }
}
//endregion
