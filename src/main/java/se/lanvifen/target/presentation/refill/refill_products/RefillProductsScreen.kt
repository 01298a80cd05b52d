/*
 * Renders the refill product picker, with its content wrapped in a full-screen loading overlay and
 * a pull-to-refresh container. RefillProductsScreen collects the view model's state and shows one
 * of two views. On success it shows an optional "refill as last" card and then a card of product
 * groups. On error it shows an error view with a retry action. The screen forwards the title and
 * every event from the view model's event flow to the caller through onEvent, and it hands row
 * clicks back to the view model as product ids. The preview builds a separate view model from the
 * local context instead of using Hilt.
 */
package se.lanvifen.target.presentation.refill.refill_products

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import kotlinx.coroutines.flow.collectLatest
import se.lanvifen.target.R
import se.lanvifen.target.data.remote.models.refill.GetRefillOptionsResponse.RefillPlanGroup
import se.lanvifen.target.data.remote.models.refill.GetRefillOptionsResponse.RefillProductType
import se.lanvifen.target.presentation.base.DrawableData
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TrackScreen
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.base.pullToRefreshBoxIndicator
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.DefaultErrorStateView
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction

/**
 * Card offering to repeat the last refill, with the product name inserted into the subtitle
 * string; the 16 dp spacer after the card separates it from the product list item that follows in
 * the same LazyColumn.
 */
@Composable
fun RefillAsLastCard(
    refillProductName: String,
    onClick: () -> Unit = {}
) {
    // Empty PaddingValues drops the card's own content inset, so the row's 16 dp padding is the
    // only spacing around the content.
    T2Card(paddingContent = PaddingValues()) {
        DrawRow(
            modifier = PaddingValues(16.dp),
            block = Block.NextBestAction(
                header = stringResource(id = R.string.refill_options_last_refill_title),
                subText = stringResource(
                    id = R.string.refill_options_last_refill_info, refillProductName
                ),
                clickAction = AnyClickAction
            ),
            onClickBlockAction = OnClickAction { onClick() }
        )
    }
    Spacer(modifier = Modifier.height(16.dp))
}

/**
 * One card holding a row for each plan group, with dividers between rows, followed by a fixed
 * voucher row that is always present, even when refillProducts is empty.
 */
@Composable
fun RefillProductList(
    refillProducts: List<RefillPlanGroup>,
    viewModel: IRefillPlanGroupsViewModel
) {
    T2Card(paddingContent = PaddingValues()) {
        refillProducts.forEachIndexed { index, refillProduct ->
            val iconResId = when (refillProduct.id) {
                RefillProductType.FASTPRIS.id -> RefillProductType.FASTPRIS.drawableRes
                RefillProductType.FASTPRIS_MINI.id -> RefillProductType.FASTPRIS_MINI.drawableRes
                RefillProductType.AMIGOS.id -> RefillProductType.AMIGOS.drawableRes
                RefillProductType.AMIGOS_ALLO.id -> RefillProductType.AMIGOS_ALLO.drawableRes
                RefillProductType.STANDARD.id -> RefillProductType.STANDARD.drawableRes
                RefillProductType.SURF.id -> RefillProductType.SURF.drawableRes
                RefillProductType.BOOST.id -> RefillProductType.BOOST.drawableRes
                RefillProductType.MOBILE_BROADBAND.id -> RefillProductType.MOBILE_BROADBAND.drawableRes
                RefillProductType.PLUS_SALDO.id -> RefillProductType.PLUS_SALDO.drawableRes
                else -> R.drawable.ic_placeholder_mobile_64
            }
            // A group without content still gets a row, with an empty title and subtitle; a null
            // id reaches the view model as an empty string.
            DrawRow(
                block = Block.ListItem(
                    leftIcon = DrawableData(
                        resourceId = iconResId,
                        tintColor = { MaterialTheme.colorScheme.onSurface }
                    ),
                    rightIcon = Icons.AngleRight.data,
                    header = refillProduct.refillGroupContent?.title ?: "",
                    subHeader = refillProduct.refillGroupContent?.subTitle ?: "",
                    clickAction = AnyClickAction
                ),
                onClickBlockAction = OnClickAction { viewModel.onRefillProductsClicked(refillProduct.id.orEmpty()) }
            )

            // Draws dividers only between product rows. For three products, indices 0 and 1 get a
            // divider and index 2 does not, giving two dividers.
            if (index < refillProducts.lastIndex) {
                HorizontalDivider(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        end = 16.dp
                    ),
                    thickness = 0.5.dp
                )
            }
        }

        // Separates the last product from the voucher row; with no products the voucher row stands
        // alone, so no divider is drawn above it.
        if (refillProducts.isNotEmpty()) {
            HorizontalDivider(
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = 16.dp
                ),
                thickness = 0.5.dp
            )
        }
        // The voucher row comes from string resources and the VOUCHER type's id rather than from
        // the response data.
        DrawRow(
            block = Block.ListItem(
                leftIcon = DrawableData(
                    resourceId = RefillProductType.VOUCHER.drawableRes,
                    tintColor = { MaterialTheme.colorScheme.onSurface },
                ),
                rightIcon = Icons.AngleRight.data,
                header = stringResource(id = R.string.refill_voucher_title),
                subHeader = stringResource(id = R.string.refill_voucher_subtitle),
                clickAction = AnyClickAction
            ),
            onClickBlockAction = OnClickAction { viewModel.onRefillProductsClicked(RefillProductType.VOUCHER.id) }
        )
    }
}

/**
 * Default arguments let callers pass only onEvent, with the view model coming from Hilt.
 */
@Composable
fun RefillProductsScreen(
    viewModel: IRefillProductsViewModel = hiltViewModel<RefillProductsViewModel>(),
    onEvent: (BaseEvent) -> Unit = {},
) {
    viewModel.TrackScreen()
    // Used as the key of the resume effect below, so a changed name restarts it.
    val screenName = viewModel.screenName.value
    val viewState by viewModel.refillProductsViewState.collectAsState()
    val pullToRefreshState = rememberPullToRefreshState()
    val refillProducts = viewState.refillProducts
    val loading = viewState.loading

    // Re-sends the title on every resume and whenever screenName changes; there is nothing to undo
    // on pause.
    LifecycleResumeEffect(screenName) {
        onEvent(UiEvent.Title(screenName))
        onPauseOrDispose { }
    }
    // The constant key starts this collector once per composition and cancels it when the screen
    // leaves composition. Each event is passed unchanged to the caller.
    LaunchedEffect(true) {
        viewModel.eventFlow.collectLatest {
            onEvent(it)
        }
    }

    // fullScreenLoading controls this overlay, while loading only drives the pull indicator, so
    // the two spinners are independent.
    LoadingBox(
        modifier = Modifier.fillMaxSize(),
        isLoading = viewState.fullScreenLoading
    ) {
        // The pull gesture and the error view's retry both call refresh.
        PullToRefreshBox(
            isRefreshing = loading,
            onRefresh = { viewModel.refresh() },
            modifier = Modifier.fillMaxSize(),
            state = pullToRefreshState,
            indicator = pullToRefreshBoxIndicator(loading, pullToRefreshState),
        ) {
            when (viewState.state) {
                IRefillPlanGroupsViewModel.State.SUCCESS -> {
                    LazyColumn(
                        contentPadding = PaddingValues(
                            start = Spacing.sideToSide.value,
                            top = Spacing.pageTopBottom.value,
                            end = Spacing.sideToSide.value,
                            bottom = Spacing.pageTopBottom.value
                        ),
                        verticalArrangement = Arrangement.Top
                    ) {
                        // Shows the card only when a last refill exists; a missing plan or name
                        // produces an empty name in the subtitle.
                        if (viewState.lastRefill != null) {
                            item {
                                RefillAsLastCard(
                                    refillProductName = viewState.lastRefill?.refillPlan?.name ?: "",
                                    onClick = { viewModel.onRefillAsLastClicked() }
                                )
                            }
                        }
                        // The whole product list is a single lazy item, so all of its rows are
                        // composed together rather than lazily.
                        item {
                            RefillProductList(refillProducts, viewModel)
                        }
                    }
                }

                IRefillPlanGroupsViewModel.State.ERROR -> {
                    // Hidden while the full-screen overlay is showing, so the error view and the
                    // loader never appear at once.
                    DefaultErrorStateView(
                        isVisible = !viewState.fullScreenLoading,
                        action = { viewModel.refresh() }
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun RefillProductsScreenPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        // Passes a view model built from the context because Hilt injection is not used in
        // previews.
        RefillProductsScreen(RefillProductsViewModelCompose(LocalContext.current))
    }
}
