/*
 * Renders the refill flow's number-picking screen from a view model's state, where the user picks
 * one of their subscriptions or chooses to enter another number. The top-level composable wires up
 * the model's tracking and event hooks and collects its view state. It then wraps the content in a
 * full-screen loading box and a pull-to-refresh container, and the state enum chooses between the
 * product list, a login prompt, an empty view and an error view. The list shows an optional card
 * for a just-refilled number, one card per product and a trailing card for another number, all
 * exposed to accessibility as one collection. Every click is forwarded to a view-model method
 * rather than handled here.
 */
package se.lanvifen.target.presentation.refill.select_number

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import se.lanvifen.target.R
import se.lanvifen.target.data.remote.models.customer.product_settings.BaseProduct
import se.lanvifen.target.data.util.extensions.formatPhoneNumber
import se.lanvifen.target.data.util.extensions.toLocalMsisdn
import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.OnScreenNameEvent
import se.lanvifen.target.presentation.base.OnStart
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.TrackScreen
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.pullToRefreshBoxIndicator
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.label1
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.DefaultErrorStateView
import se.lanvifen.target.presentation.components.DefaultLoginStateView
import se.lanvifen.target.presentation.components.EmptyStateModel
import se.lanvifen.target.presentation.components.EmptyStateView
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.components.TitleHeader
import se.lanvifen.target.presentation.components.WhiteLabelTextButton
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.Label

/**
 * Takes the model through its interface so another implementation can be passed in; by default it
 * resolves the Hilt-injected RefillSelectNumberViewModel.
 */
@Composable
fun RefillSelectNumberScreen(
    modifier: Modifier = Modifier,
    model: IRefillSelectNumberViewModel = hiltViewModel<RefillSelectNumberViewModel>(),
    onEvent: (BaseEvent) -> Unit = {},
) {
    // These model extensions run on every composition, before the state is read; onEvent is handed
    // to two of them so that events raised by the model reach the caller.
    model.TrackScreen()
    model.OnScreenNameEvent(onEvent)
    model.OnEventUpdated(onEvent)
    model.OnStart()

    // collectAsState subscribes to the viewState flow, and each new emission recomposes the screen
    // with the latest ViewState.
    val state by model.viewState.collectAsState()
    // The two flags are separate: loading only drives the pull-to-refresh indicator, while
    // fullScreenLoading drives the LoadingBox overlay with its loading text.
    val loading = state.loading
    val fullScreenLoading = state.fullScreenLoading
    val pullToRefreshState = rememberPullToRefreshState()

    LoadingBox(
        modifier.fillMaxSize().navigationBarsPadding(),
        TextData(R.string.refill_loading_content),
        fullScreenLoading,
    ) {
        // A pull gesture calls refresh(true), whereas the error view's retry calls refresh(false);
        // the view model decides what the flag changes.
        PullToRefreshBox(
            isRefreshing = loading,
            onRefresh = { model.refresh(true) },
            modifier = Modifier.fillMaxSize(),
            state = pullToRefreshState,
            indicator = pullToRefreshBoxIndicator(loading, pullToRefreshState),
        ) {
            // The when covers every State constant, so a new constant added to the enum needs its
            // own branch here.
            when (state.state) {
                // ANONYMOUS and SUCCESS share the list view, so a user who is not signed in still
                // gets the product list and the other-number row.
                IRefillSelectNumberViewModel.State.ANONYMOUS,
                IRefillSelectNumberViewModel.State.SUCCESS,
                -> {
                    // The whole list view is a single lazy item, so nothing is recycled; the
                    // LazyColumn supplies scrolling, the page padding and the scroll that the
                    // pull-to-refresh box reacts to.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(
                            start = Spacing.sideToSide.value,
                            top = Spacing.pageTopBottom.value,
                            end = Spacing.sideToSide.value,
                            bottom = Spacing.pageTopBottom.value,
                        ),
                        verticalArrangement = Arrangement.Top,
                    ) {
                        item {
                            RefillSelectNumberView(Modifier.fillMaxSize(), model, state)
                        }
                    }
                }

                IRefillSelectNumberViewModel.State.LOGIN -> {
                    DefaultLoginStateView(
                        Modifier.fillMaxSize(),
                        { model.onLoginClicked() }
                    )
                }

                IRefillSelectNumberViewModel.State.NO_DATA -> {
                    EmptyStateView(
                        Modifier.fillMaxSize(),
                        EmptyStateModel.Default
                    )
                }

                IRefillSelectNumberViewModel.State.ERROR -> {
                    DefaultErrorStateView(
                        true,
                        Modifier.fillMaxSize(),
                        {
                            // Retry from the error state refreshes with false, unlike the pull
                            // gesture.
                            model.refresh(false)
                        }
                    )
                }
            }
        }
    }
}

/**
 * Builds the success content from the state passed in rather than re-reading the model, so it
 * reflects the same snapshot as the enclosing when.
 */
@Composable
private fun RefillSelectNumberView(
    modifier: Modifier = Modifier,
    model: IRefillSelectNumberViewModel,
    state: IRefillSelectNumberViewModel.ViewState,
) {
    Column(modifier = modifier.fillMaxSize()) {
        // An empty refilledMsisdn means there is no recent refill to report; otherwise the status
        // card and a 24 dp gap go above the list.
        if (state.refilledMsisdn.isNotEmpty()) {
            RefillStatus(
                msisdn = state.refilledMsisdn,
                onClick = {
                    model.onGoToRefilledProductClicked()
                }
            )
            Spacer(modifier = Modifier.height(24.dp))
        }

        TitleHeader(stringResource(R.string.refill_overview_list_section_header))

        val products = state.products

        // One extra row in the collection for the other-number row
        Column(
            modifier = Modifier.semantics {
                // With 3 products this declares CollectionInfo(4, 1): four rows in one column, the
                // fourth being the other-number card.
                collectionInfo = CollectionInfo(products.size + 1, 1)
            }
        ) {
            // Each card's index is its row in the collection, and a spacer follows every product,
            // including the last one, so the other-number card keeps the same gap.
            products.forEachIndexed { index, product ->
                SubscriptionRow(
                    index = index,
                    product = product,
                    isRefilled = product.msisdn == state.refilledMsisdn,
                    onClick = {
                        model.onSelectNumberClicked(product)
                    }
                )

                Spacer(modifier = Modifier.height(Spacing.betweenCards.value))
            }

            // Row for entering another number
            SubscriptionRow(
                index = products.size,
                product = null,
                isRefilled = false,
                onClick = { model.onOtherNumberClicked() }
            )
        }
    }
}

/**
 * The modifier is applied only to the icon-and-title Row inside the card, not to the card itself.
 */
@Composable
private fun RefillStatus(
    modifier: Modifier = Modifier,
    msisdn: String,
    onClick: () -> Unit = {},
) {
    T2Card {
        Row(modifier = modifier.fillMaxWidth()) {
            val iconSize = 24.dp
            val icon = Icons.CircleCheck
            Icon(
                painter = icon.painter(),
                contentDescription = icon.contentDescription(),
                modifier = Modifier.height(iconSize).width(iconSize),
                tint = icon.color(),
            )
            // The 24 dp icon plus this 8 dp gap add up to 32 dp, which is why the info text below
            // is padded 32 dp at the start, lining it up under the title.
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(R.string.refill_overview_new_refilled_title),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.label1,
            )
        }
        Spacer(modifier = Modifier.height(2.dp))
        // String.format fills the resource's placeholder with the number, which is passed through
        // formatPhoneNumber and then toLocalMsisdn.
        Text(
            text = String.format(
                stringResource(R.string.refill_overview_new_refilled_info),
                msisdn.formatPhoneNumber().toLocalMsisdn()
            ),
            modifier = Modifier.padding(start = 32.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.body1,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The right-aligned text button runs onClick, which the caller maps to
        // onGoToRefilledProductClicked.
        WhiteLabelTextButton(
            modifier = Modifier.fillMaxWidth(),
            model = ButtonModel(
                text = TextData(R.string.refill_overview_new_refilled_button),
                onClick = { onClick() }
            ),
            textStyle = MaterialTheme.typography.label1,
            textAlign = TextAlign.End,
        )
    }
}

/**
 * A null product draws the "another number" card; a non-null one draws a subscription card with
 * its number, name and an optional refilled label.
 */
@Composable
private fun SubscriptionRow(
    index: Int,
    product: BaseProduct?,
    isRefilled: Boolean,
    onClick: () -> Unit = {},
) {
    // Card padding is zero on every row; content padding uses Spacing.cards only for product
    // cards, and the other-number row gets none.
    T2Card(
        modifier = Modifier.semantics {
            // Arguments are row index, row span, column index and column span, placing this card
            // at row `index` of a single-column collection.
            collectionItemInfo = CollectionItemInfo(index, 1, 0, 1)
        },
        padding = PaddingValues(0.dp),
        paddingContent = PaddingValues(if (product != null) Spacing.cards.value else 0.dp),
        onClick = onClick,
        enabled = true,
    ) {
        if (product != null) {
            // Uses the SIM card icon's data for the header block, unlike RefillStatus, which draws
            // its icon directly.
            val icon = Icons.SimCard.data
            // Falls back from a null or empty alias to name, then to an empty title when name is null.
            val title = product.alias?.takeIf { it.isNotEmpty() } ?: product.name ?: ""
            // When the alias is used as the title, the name moves into a second row, so it is
            // never shown twice. For example, alias "Work" and name "Mobile" give title "Work"
            // with rows [number, "Mobile"], while a null alias gives title "Mobile" with only the
            // number row.
            val rows = buildList {
                // The label list stays empty unless this product's number equals the refilled one.
                val labels = buildList {
                    if (isRefilled) {
                        add(Label.Info(stringResource(R.string.refill_overview_new_refilled_label)))
                    }
                }
                // The first row is always the number, converted with toLocalMsisdn and then
                // formatted; a null msisdn shows as an empty subhead.
                add(
                    Block.SubheadLabel(
                        product.msisdn?.toLocalMsisdn()?.formatPhoneNumber() ?: "",
                        labels
                    )
                )
                if (!product.alias.isNullOrEmpty()) {
                    add(Block.SubheadLabel(product.name ?: ""))
                }
            }

            // Each card holds exactly one block, so it is always marked as the last.
            DrawRow(
                block = Block.ListHeader(title, icon, rows),
                isLastBlock = true,
            )
        } else {
            // The other-number card has only a header and a right-pointing arrow icon, with no
            // subtitle rows.
            val title = stringResource(R.string.refill_phone_number_title)
            DrawRow(
                block = Block.ListItem(
                    rightIcon = Icons.AngleRight.data,
                    header = title,
                ),
                isLastBlock = true,
            )
        }
    }
}

/**
 * Previews the full screen inside the app theme with dynamic color turned off, using the screen's
 * default arguments.
 */
@Preview
@Composable
fun RefillScreenPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        RefillSelectNumberScreen()
    }
}
