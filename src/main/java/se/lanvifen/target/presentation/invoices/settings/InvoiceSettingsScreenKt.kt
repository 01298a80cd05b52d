package se.lanvifen.target.presentation.invoices.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.hilt.navigation.compose.hiltViewModel
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.DrawableData
import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.OnScreenNameEvent
import se.lanvifen.target.presentation.base.OnStart
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TrackScreen
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.pullToRefreshBoxIndicator
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction

/**
 * With no arguments the view model comes from Koin; the preview passes a fake instead, so it
 * renders without dependency injection.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InvoiceSettingsScreen(
    model: IInvoiceSettingsViewModel = hiltViewModel<InvoiceSettingsViewModel>(),
    onEvent: (BaseEvent) -> Unit = {}
) {
    // collectAsState recomposes the screen on every emission, and each row reads viewState.value
    // afresh, so every flag below follows the latest state.
    val viewState = model.viewState.collectAsState()
    val loading = viewState.value.loading
    val pullToRefreshState = rememberPullToRefreshState()

    model.OnScreenNameEvent(onEvent)
    model.OnEventUpdated(onEvent)
    model.OnStart()
    model.TrackScreen()

    // The one loading flag drives the full-screen loading box, the refreshing state and the
    // indicator, so the pull spinner stops only when the view model clears loading.
    LoadingBox(isLoading = loading) {
        // refresh() only asks the view model to reload. The spinner shows because the view model
        // sets loading, not because a pull happened.
        PullToRefreshBox(
            isRefreshing = loading,
            onRefresh = { model.refresh() },
            modifier = Modifier.fillMaxSize(),
            state = pullToRefreshState,
            indicator = pullToRefreshBoxIndicator(loading, pullToRefreshState)
        ) {
            // The column has to scroll because PullToRefreshBox reacts through nested scroll. A
            // column that cannot scroll would not pass the pull gesture on.
            Column(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(
                        start = Spacing.sideToSide.value,
                        top = Spacing.pageTopBottom.value,
                        end = Spacing.sideToSide.value,
                        bottom = Spacing.pageTopBottom.value
                    )
                    .navigationBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // The card gets zero padding so the rows reach its edges. The dividers set their
                // own 16dp side inset instead.
                T2Card(
                    padding = PaddingValues(0.dp)
                ) {

                    // The title is resolved once so the same localized text labels the row and
                    // goes to the click handler.
                    val collectiveInvoiceTitle = stringResource(R.string.invoice_overview_settings_collective_invoice)
                    // checked and switch come from the same state flag with one negated, so for
                    // every row they are always opposite. This pattern repeats for the next three
                    // rows.
                    DrawRow(
                        block = Block.ListItem(
                            startIcon = Icons.Files.data,
                            endIcon = Icons.AngleRight.data,
                            title = collectiveInvoiceTitle,
                            description = stringResource(R.string.invoice_overview_settings_collective_invoice_hint),
                            checked = viewState.value.showCollectiveInvoice,
                            switch = !viewState.value.showCollectiveInvoice,
                            click = AnyClickAction
                        ),
                        onClick = OnClickAction { model.onCollectiveInvoiceClicked(collectiveInvoiceTitle) }
                    )
                    // Each divider is 0.5dp thick and inset 16dp on both sides. All four dividers
                    // match, so change them together.
                    HorizontalDivider(
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                        thickness = 0.5.dp
                    )
                    val autoPaymentTitle = stringResource(R.string.invoice_overview_settings_auto_payment)
                    DrawRow(
                        block = Block.ListItem(
                            startIcon = Icons.ArrowsRotate.data,
                            endIcon = Icons.AngleRight.data,
                            title = autoPaymentTitle,
                            description = stringResource(R.string.invoice_overview_settings_auto_payment_hint),
                            checked = viewState.value.showAutoPayment,
                            switch = !viewState.value.showAutoPayment,
                            click = AnyClickAction
                        ),
                        onClick = OnClickAction { model.onAutoPaymentClicked(autoPaymentTitle) }
                    )
                    HorizontalDivider(
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                        thickness = 0.5.dp
                    )
                    val invoiceMethodTitle = stringResource(R.string.invoice_overview_settings_invoice_method)
                    DrawRow(
                        block = Block.ListItem(
                            startIcon = Icons.Envelope.data,
                            endIcon = Icons.AngleRight.data,
                            title = invoiceMethodTitle,
                            description = stringResource(R.string.invoice_overview_settings_invoice_method_hint),
                            checked = viewState.value.showInvoiceMethod,
                            switch = !viewState.value.showInvoiceMethod,
                            click = AnyClickAction
                        ),
                        onClick = OnClickAction { model.onInvoiceDispatchClicked(invoiceMethodTitle) }
                    )
                    HorizontalDivider(
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                        thickness = 0.5.dp
                    )
                    val maxPriceTitle = stringResource(R.string.invoice_overview_settings_max_price)
                    DrawRow(
                        block = Block.ListItem(
                            startIcon = Icons.FileCheck.data,
                            endIcon = Icons.AngleRight.data,
                            title = maxPriceTitle,
                            description = stringResource(R.string.invoice_overview_settings_max_price_hint),
                            checked = viewState.value.showMaxPrice,
                            switch = !viewState.value.showMaxPrice,
                            click = AnyClickAction
                        ),
                        onClick = OnClickAction { model.onMaxPriceClicked(maxPriceTitle) }
                    )
                    HorizontalDivider(
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                        thickness = 0.5.dp
                    )
                    val cardsTitle = stringResource(R.string.invoice_overview_settings_cards)
                    // This row sets neither checked nor switch. Its icon is a drawable with a tint
                    // that reads onSurface from the current theme instead of a preset Icons entry.
                    DrawRow(
                        block = Block.ListItem(
                            startIcon = DrawableData(
                                R.drawable.ic_credit_card_filled,
                                tint = { MaterialTheme.colorScheme.onSurface }
                            ),
                            endIcon = Icons.AngleRight.data,
                            title = cardsTitle,
                            description = stringResource(R.string.invoice_overview_settings_cards_hint),
                            click = AnyClickAction
                        ),
                        onClick = OnClickAction { model.onMyCardsClicked(cardsTitle) }
                    )

                }

            }
        }
    }

}

@Preview
@Composable
fun InvoiceSettingsScreenPreview() {
    // Dynamic color is off so the preview uses the fixed theme palette and does not depend on the
    // device wallpaper colors.
    DefaultMaterial3Theme(dynamicColor = false) {
        InvoiceSettingsScreen(
            model = FakeInvoiceSettingsViewModel()
        )
    }
}
