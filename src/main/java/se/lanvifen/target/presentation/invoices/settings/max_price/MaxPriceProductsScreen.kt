/*
 * Shows a pull-to-refresh page with an info text above a card of product rows, each row giving
 * either a formatted spending limit cost or an inactive label. All UI state comes from the view
 * model's viewState flow, collected as Compose state, so every emission recomposes the screen. The
 * same loading flag drives both the full loading overlay and the refresh indicator. User actions
 * go back to the view model: pulling calls refresh, tapping a row calls onProductClicked, and
 * dismissing the bottom sheet calls closeSheetAndRefresh, while the sheet's visibility follows
 * viewState.sheet.
 */
package se.lanvifen.target.presentation.invoices.settings.max_price

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.OnScreenNameEvent
import se.lanvifen.target.presentation.base.OnStart
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TrackScreen
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.pullToRefreshBoxIndicator
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurfaceSubdued
import se.lanvifen.target.presentation.components.EmptyBottomSheetContainer
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction
import se.lanvifen.target.presentation.util.asCurrency
import se.lanvifen.target.presentation.util.orEmpty

/**
 * Every parameter has a default: a Hilt-provided view model, an empty bottom sheet container and a
 * no-op event callback, so a caller can pass none of them or swap in its own.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MaxPriceProductsScreen(
    model: IMaxPriceProductsViewModel = hiltViewModel<MaxPriceProductsViewModel>(),
    bottomSheetContainer: IBottomSheetContainer = EmptyBottomSheetContainer(),
    onEvent: (evt: BaseEvent) -> Unit = {},
) {
    val viewState by model.viewState.collectAsState()
    val loading = viewState.loading
    val pullToRefreshState = rememberPullToRefreshState()

    // With no keys, remember builds this copy only once and keeps it across recompositions, so the
    // lambdas are not rebuilt each time; copy keeps the container's other existing settings.
    bottomSheetContainer.content = remember {
        bottomSheetContainer.content.copy(
            compose = { MaxPriceProductsSheet(viewState, model) },
            onDismissRequest = { model.closeSheetAndRefresh() },
            hideEnabled = { false },
        )
    }
    // Recomputed on every recomposition, so the sheet is visible for any Sheet value other than
    // None and hidden as soon as the state returns to None.
    bottomSheetContainer.visible = viewState.sheet != IMaxPriceProductsViewModel.Sheet.None

    model.TrackScreen()
    model.OnStart()

    model.OnScreenNameEvent(onEvent)

    model.OnEventUpdated(onEvent)

    // Because isRefreshing below reads the same loading flag, a pull refresh ends only when the
    // view model clears loading.
    LoadingBox(
        isLoading = loading,
    ) {
        // verticalScroll comes before padding, so the page padding sits inside the scrolling
        // content, and navigationBarsPadding adds inset space on top of that padding.
        PullToRefreshBox(
            indicator = pullToRefreshBoxIndicator(loading, pullToRefreshState),
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(
                    start = Spacing.sideToSide.value,
                    top = Spacing.pageTopBottom.value,
                    end = Spacing.sideToSide.value,
                    bottom = Spacing.pageTopBottom.value,
                )
                .navigationBarsPadding(),
            isRefreshing = loading,
            onRefresh = { model.refresh() },
            state = pullToRefreshState,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(
                    text = stringResource(id = R.string.invoice_spending_limit_overview_info),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.body1,
                )
                Spacer(modifier = Modifier.height(16.dp))

                SpendingLimitProductList(
                    viewState.products,
                    model,
                )
            }
        }
    }
}

/**
 * Draws every product as a row inside one card with zero content padding, so the rows and dividers
 * reach the card edges.
 */
@Composable
private fun SpendingLimitProductList(
    products: List<IMaxPriceProductsViewModel.SpendingLimitProduct>,
    viewModel: IMaxPriceProductsViewModel,
) {
    T2Card(
        paddingContent = PaddingValues(0.dp),
        content = {
            products.forEachIndexed { index, model ->
                val title: String = model.productName
                // The check is for enabled == true, so a null spendingLimit or a null enabled flag
                // both show as inactive; in the true branch spendingLimit is non-null, which lets
                // the next lines read amount without a safe call on it. The amount goes through
                // orEmpty and then asCurrency before it is put into the cost string.
                var content = if (model.spendingLimit?.enabled == true) {
                    stringResource(
                        id = R.string.invoice_spending_limit_cost,
                        model.spendingLimit.amount?.amount.orEmpty().asCurrency()
                    )
                } else {
                    stringResource(R.string.generic_inactive)
                }

                // The tint uses the same condition as the text, so a product with a cost always
                // gets the primary color and an inactive one always gets the subdued color.
                val content2Color = if (model.spendingLimit?.enabled == true) {
                    MaterialTheme.colorScheme.primary
                } else {
                    MaterialTheme.colorScheme.onSurfaceSubdued
                }

                DrawRow(
                    block = Block.ListItem(
                        header = title,
                        subHeader = content,
                        rightIcon = Icons.AngleRight.data,
                        subHeaderTint = content2Color,
                        clickAction = AnyClickAction,
                    ),
                    onClickBlockAction = OnClickAction {
                        // The row's own product item is passed back, so the view model learns
                        // which product was tapped.
                        viewModel.onProductClicked(model)
                    },
                )
                // Divider between rows, not after the last one
                if (index < products.lastIndex) {
                    // With three products lastIndex is 2, so dividers follow rows 0 and 1 only; an
                    // empty list draws no rows or dividers but still draws the card.
                    HorizontalDivider(
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                        thickness = 0.5.dp,
                    )
                }
            }
        }
    )
}

@Preview
@Composable
fun MaxPriceProductsScreenPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        Column {
        }
    }
}
