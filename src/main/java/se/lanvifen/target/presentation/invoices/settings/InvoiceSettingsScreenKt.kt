/*
 * Draws an invoice settings page as one scrollable card of five tappable rows, and sends each
 * row's localized title to a matching callback on the view model. The composable collects the
 * model's view state: its loading flag drives both a loading wrapper and the pull-to-refresh
 * indicator, and its show flags set how the first four rows are drawn. Pulling down calls refresh
 * on the model, and the next emission of the state flow recomposes the screen with new values.
 * Four extension calls on the model run on each composition, two of them taking the caller's
 * onEvent callback. A preview draws the screen with a separate model under a theme with dynamic
 * color turned off.
 */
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
 * The default model comes from hiltViewModel, scoped to the nearest ViewModelStoreOwner. The
 * default onEvent does nothing, so events passed to it are dropped unless the caller supplies a
 * handler.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InvoiceSettingsScreen(
    model: IInvoiceSettingsViewModel = hiltViewModel<InvoiceSettingsViewModel>(),
    onEvent: (BaseEvent) -> Unit = {}
) {
    // Reading viewState.value below subscribes this composable to the flow, so every new state
    // causes a recomposition. The loading flag is read once per composition.
    val viewState = model.viewState.collectAsState()
    val loading = viewState.value.loading
    // The pull state is remembered, so it keeps its position and progress across recompositions.
    val pullToRefreshState = rememberPullToRefreshState()

    // These four calls are not guarded by any condition, so they run on every composition, before
    // LoadingBox, even while loading is true.
    model.OnScreenNameEvent(onEvent)
    model.OnEventUpdated(onEvent)
    model.OnStart()
    model.TrackScreen()

    // The same loading value goes to LoadingBox and to isRefreshing, so both change together when
    // the state changes.
    LoadingBox(isLoading = loading) {
        // onRefresh only calls model.refresh(). isRefreshing is never set locally, so the
        // indicator keeps showing until the model emits a state with loading back at false.
        PullToRefreshBox(
            isRefreshing = loading,
            onRefresh = { model.refresh() },
            modifier = Modifier.fillMaxSize(),
            state = pullToRefreshState,
            indicator = pullToRefreshBoxIndicator(loading, pullToRefreshState)
        ) {
            // verticalScroll comes before padding, so the padding sits inside the scrolled content
            // and moves with it. The scroll also makes the column a nested-scroll source, which
            // PullToRefreshBox needs in order to see the pull gesture.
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

                // Content padding is zero, so rows and dividers reach the card's edges. Each
                // divider applies its own 16dp inset instead.
                T2Card(
                    paddingContent = PaddingValues(0.dp)
                ) {

                    // The title is resolved once and captured by the click lambda, so the header
                    // shown and the string passed to the model are the same localized text.
                    val collectiveInvoiceTitle = stringResource(R.string.invoice_overview_settings_collective_invoice)
                    // enabled and locked come from the same state flag with one negated, so for
                    // every row they are always opposite. This pattern repeats for the next three
                    // rows.
                    DrawRow(
                        block = Block.ListItem(
                            leftIcon = Icons.Files.data,
                            rightIcon = Icons.AngleRight.data,
                            header = collectiveInvoiceTitle,
                            subHeader = stringResource(R.string.invoice_overview_settings_collective_invoice_hint),
                            enabled = viewState.value.showCollectiveInvoice,
                            locked = !viewState.value.showCollectiveInvoice,
                            clickAction = AnyClickAction
                        ),
                        onClickBlockAction = OnClickAction { model.onCollectiveInvoiceClicked(collectiveInvoiceTitle) }
                    )
                    // There is a 0.5dp divider between each pair of rows, four dividers for five
                    // rows, each inset 16dp on both sides.
                    HorizontalDivider(
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                        thickness = 0.5.dp
                    )
                    // The auto payment row follows the same pattern. It is gated by
                    // showAutoPayment, and a click forwards its title to onAutoPaymentClicked.
                    val autoPaymentTitle = stringResource(R.string.invoice_overview_settings_auto_payment)
                    DrawRow(
                        block = Block.ListItem(
                            leftIcon = Icons.ArrowsRotate.data,
                            rightIcon = Icons.AngleRight.data,
                            header = autoPaymentTitle,
                            subHeader = stringResource(R.string.invoice_overview_settings_auto_payment_hint),
                            enabled = viewState.value.showAutoPayment,
                            locked = !viewState.value.showAutoPayment,
                            clickAction = AnyClickAction
                        ),
                        onClickBlockAction = OnClickAction { model.onAutoPaymentClicked(autoPaymentTitle) }
                    )
                    HorizontalDivider(
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                        thickness = 0.5.dp
                    )
                    // The invoice method row is gated by showInvoiceMethod. A click passes its
                    // title to onInvoiceDispatchClicked.
                    val invoiceMethodTitle = stringResource(R.string.invoice_overview_settings_invoice_method)
                    DrawRow(
                        block = Block.ListItem(
                            leftIcon = Icons.Envelope.data,
                            rightIcon = Icons.AngleRight.data,
                            header = invoiceMethodTitle,
                            subHeader = stringResource(R.string.invoice_overview_settings_invoice_method_hint),
                            enabled = viewState.value.showInvoiceMethod,
                            locked = !viewState.value.showInvoiceMethod,
                            clickAction = AnyClickAction
                        ),
                        onClickBlockAction = OnClickAction { model.onInvoiceDispatchClicked(invoiceMethodTitle) }
                    )
                    HorizontalDivider(
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                        thickness = 0.5.dp
                    )
                    // The max price row is gated by showMaxPrice. A click passes its title to
                    // onMaxPriceClicked.
                    val maxPriceTitle = stringResource(R.string.invoice_overview_settings_max_price)
                    DrawRow(
                        block = Block.ListItem(
                            leftIcon = Icons.FileCheck.data,
                            rightIcon = Icons.AngleRight.data,
                            header = maxPriceTitle,
                            subHeader = stringResource(R.string.invoice_overview_settings_max_price_hint),
                            enabled = viewState.value.showMaxPrice,
                            locked = !viewState.value.showMaxPrice,
                            clickAction = AnyClickAction
                        ),
                        onClickBlockAction = OnClickAction { model.onMaxPriceClicked(maxPriceTitle) }
                    )
                    HorizontalDivider(
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                        thickness = 0.5.dp
                    )
                    // This is the last row, with no divider after it, so the card ends here. A
                    // click forwards the title to onMyCardsClicked, whatever the view state holds.
                    val cardsTitle = stringResource(R.string.invoice_overview_settings_cards)
                    // This row sets neither enabled nor locked. Its icon is a drawable with a tint
                    // that reads onSurface from the current theme instead of a preset Icons entry.
                    DrawRow(
                        block = Block.ListItem(
                            leftIcon = DrawableData(
                                R.drawable.ic_credit_card_filled,
                                tintColor = { MaterialTheme.colorScheme.onSurface }
                            ),
                            rightIcon = Icons.AngleRight.data,
                            header = cardsTitle,
                            subHeader = stringResource(R.string.invoice_overview_settings_cards_hint),
                            clickAction = AnyClickAction
                        ),
                        onClickBlockAction = OnClickAction { model.onMyCardsClicked(cardsTitle) }
                    )

                }

            }
        }
    }

}

/**
 * The preview shows only what the given model's initial state produces, because nothing in it
 * triggers a refresh.
 */
@Preview
@Composable
fun InvoiceSettingsScreenPreview() {
    // With dynamicColor set to false, the preview's colors come from the theme's fixed scheme and
    // not from the device wallpaper.
    DefaultMaterial3Theme(dynamicColor = false) {
        // An explicit model replaces the default hiltViewModel lookup. onEvent keeps its no-op
        // default, so events raised in the preview go nowhere.
        InvoiceSettingsScreen(
            model = InvoiceSettingsViewModelCompose()
        )
    }
}
