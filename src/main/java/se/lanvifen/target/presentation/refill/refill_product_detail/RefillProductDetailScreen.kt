/*
 * Draws the detail screen for one refill plan group: an optional summary, a card listing the
 * plans, a card of extra-info rows and a closing info text. All data comes from the view model's
 * viewState, and every tap is turned into a call back on the view model. One-shot events from the
 * view model's eventFlow are passed to the caller's onEvent. Error events arrive in
 * viewState.event; they are turned into a local dialog and then acknowledged with onEventConsumed.
 * The specifications sheet is installed into the shared bottom-sheet container, and its visibility
 * follows viewState.showSpecifications on every recomposition.
 */
package se.lanvifen.target.presentation.refill.refill_product_detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import kotlinx.coroutines.flow.collectLatest
import se.lanvifen.target.R
import se.lanvifen.target.data.remote.models.refill.GetRefillOptionsResponse
import se.lanvifen.target.presentation.base.DrawableData
import se.lanvifen.target.presentation.base.TrackScreen
import se.lanvifen.target.presentation.base.pullToRefreshBoxIndicator
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.ButtonCornerShape
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.body2
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurfaceSubdued
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.surface03
import se.lanvifen.target.presentation.components.DialogModel
import se.lanvifen.target.presentation.components.EmptyBottomSheetContainer
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.components.T2Dialog
import se.lanvifen.target.presentation.components.TitleHeader
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.Label
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction
import se.lanvifen.target.presentation.util.asCurrency
import se.lanvifen.target.presentation.util.orEmpty

/**
 * Hosts the screen inside a loading box and a pull-to-refresh box. Pulling calls refresh, and the
 * indicator stays up while viewState.refreshing is true. The plan details sit in a one-item
 * LazyColumn with page spacing applied as content padding.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RefillProductDetailScreen(
    viewModel: IRefillProductDetailViewModel = hiltViewModel<RefillProductDetailViewModel>(),
    sheetContainer: IBottomSheetContainer = EmptyBottomSheetContainer(),
    onEvent: (BaseEvent) -> Unit = {}
) {
    viewModel.TrackScreen()

    val screenName = viewModel.screenName.value
    val viewState by viewModel.viewState.collectAsState()
    val loading = viewState.loading

    val refreshing = viewState.refreshing
    val pullRefreshState = rememberPullToRefreshState()

    val showSpecifications = viewState.showSpecifications
    // The dialog model is kept as local remembered state, not in viewState. This lets the error
    // dialog stay on screen after the event is consumed, until its own dismiss callback replaces
    // the model.
    var dialogModel by remember { mutableStateOf(DialogModel()) }

    // remember has no keys, so the copied sheet content is built once and reused on every
    // recomposition. Its sheet body and close callback capture the viewModel from the first
    // composition.
    sheetContainer.content =
        remember {
            sheetContainer.content.copy(
                {
                    RefillSpecificationsSheet(viewModel)
                },
                {
                    // Closing the sheet must go through the view model. Visibility is reassigned
                    // from showSpecifications on each recomposition, so a sheet closed only in the
                    // container would reopen.
                    viewModel.onCloseSpecifications()
                },
                { true }
            )
        }

    sheetContainer.visible = showSpecifications

    // Keyed on screenName, so the title is sent again on every resume and whenever the name
    // changes. Nothing is undone on pause.
    LifecycleResumeEffect(screenName) {
        onEvent(UiEvent.Title(screenName))
        onPauseOrDispose { }
    }

    // The constant key starts the collector once per entry into composition, and it is cancelled
    // when the screen leaves. collectLatest forwards each view-model event unchanged to onEvent.
    LaunchedEffect(true) {
        viewModel.eventFlow.collectLatest {
            onEvent(it)
        }
    }

    // Runs on each change of refreshing and animates the indicator away only once refreshing turns
    // false.
    LaunchedEffect(refreshing) {
        if (refreshing.not()) pullRefreshState.animateToHidden()
    }

    // The event is read during composition. onEventConsumed is called right after so the view
    // model can move away from the event. Until that happens, every recomposition would rebuild
    // the error dialog.
    viewState.event.takeIf { it != IRefillProductDetailViewModel.Event.None }?.let {
        when (val event = viewState.event) {
            is IRefillProductDetailViewModel.Event.ErrorDialog -> {
                dialogModel = DialogModel.errorDialog(
                    stringResource(R.string.error_generic),
                    event.message,
                    {
                        dialogModel = dialogModel.copy(false)
                    }
                )
            }

            IRefillProductDetailViewModel.Event.None -> Unit
        }
        viewModel.onEventConsumed()
    }

    LoadingBox(
        modifier = Modifier.fillMaxSize(),
        isLoading = loading,
    ) {
        PullToRefreshBox(
            isRefreshing = refreshing,
            onRefresh = { viewModel.refresh() },
            modifier = Modifier.fillMaxSize(),
            state = pullRefreshState,
            indicator = pullToRefreshBoxIndicator(refreshing, pullRefreshState)
        ) {
            LazyColumn(
                contentPadding = PaddingValues(
                    start = Spacing.sideToSide.value,
                    end = Spacing.sideToSide.value, top = Spacing.pageTopBottom.value,
                    bottom = Spacing.pageTopBottom.value,
                ),
                verticalArrangement = Arrangement.Top
            ) {
                item {
                    RefillPlanDetails(viewModel, viewState.refillProduct)
                }
            }
        }
    }

    // Drawn after the LoadingBox, so the dialog sits above the screen content, including while
    // loading.
    if (dialogModel.visible) {
        T2Dialog(dialogModel)
    }
}

/**
 * Lays out the summary, the plan list, the extra-info card and the closing text in one column.
 * With a null group, no summary is drawn and the plan card is empty, but the section header, both
 * abroad rows and an empty closing text still appear.
 */
@Composable
fun RefillPlanDetails(
    viewModel: IRefillProductDetailViewModel,
    refillProduct: GetRefillOptionsResponse.RefillPlanGroup?
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The summary and the 24dp gap below it appear only when the summary is non-null and
        // non-empty. An empty summary leaves no extra space above the section header.
        refillProduct?.refillGroupContent?.summary?.takeIf { it.isNotEmpty() }
            ?.let {
                Text(
                    text = it,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.body1,
                )
                Spacer(modifier = Modifier.height(24.dp))
            }
        TitleHeader(stringResource(R.string.refill_option_list_section_header))
        RefillPlanList(model = viewModel, refillProduct)
        Spacer(modifier = Modifier.height(12.dp))
        ExtraInfoSection(viewModel, refillProduct)
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = refillProduct?.refillGroupContent?.additionalInfo ?: "",
            color = MaterialTheme.colorScheme.onSurfaceSubdued,
            style = MaterialTheme.typography.body2,
        )
    }
}

/**
 * Builds the card of secondary rows. The abroad minutes and abroad prices rows are always present,
 * and each is followed by a divider except the last.
 */
@Composable
private fun ExtraInfoSection(
    model: IRefillProductDetailViewModel,
    refillProduct: GetRefillOptionsResponse.RefillPlanGroup?
) {
    Card(
        shape = ButtonCornerShape,
        colors = CardColors(
            containerColor = MaterialTheme.colorScheme.surface03,
            contentColor = MaterialTheme.colorScheme.onSurface,
            disabledContentColor = MaterialTheme.colorScheme.onSurfaceSubdued,
            disabledContainerColor = MaterialTheme.colorScheme.surface03,
        ),
        elevation = CardDefaults.cardElevation(),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface03)
        ) {
            // A null group makes the comparison false, so the specifications row and its divider
            // are left out.
            if (refillProduct?.hasSpecifications() == true) {
                DrawRow(
                    block = Block.ListItem(
                        header = stringResource(R.string.refill_option_list_cell_specifications),
                        rightIcon = DrawableData(
                            Icons.CircleInfo.data.resourceId,
                            tintColor = {
                                MaterialTheme.colorScheme.onSurface
                            }
                        ),
                        clickAction = AnyClickAction,
                    ),
                    onClickBlockAction = OnClickAction {
                        (model::showSpecifications)(true)
                    }
                )
                HorizontalDivider(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        end = 16.dp
                    ),
                    thickness = 0.5.dp
                )
            }
            DrawRow(
                block = Block.ListItem(
                    header = stringResource(R.string.generic_abroad_minutes),
                    rightIcon = Icons.ArrowSquare.data,
                    clickAction = AnyClickAction,
                ),
                onClickBlockAction = OnClickAction {
                    // Only reports the tap. Whatever follows is decided by the view model.
                    model.abroadMinutesClicked()
                }
            )
            HorizontalDivider(
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = 16.dp
                ),
                thickness = 0.5.dp
            )
            DrawRow(
                block = Block.ListItem(
                    header = stringResource(R.string.generic_abroad_prices),
                    rightIcon = Icons.ArrowSquare.data,
                    clickAction = AnyClickAction,
                ),
                onClickBlockAction = OnClickAction {
                    model.abroadPricesClicked()
                }
            )
        }
    }
}

/**
 * Draws one row per plan, showing its data as the header, its heading as the sub-header and its
 * price formatted as currency on the trailing side. A null group or plan list gives an empty card.
 */
@Composable
private fun RefillPlanList(
    model: IRefillProductDetailViewModel,
    refillPlans: GetRefillOptionsResponse.RefillPlanGroup?
) {
    Card(
        shape = ButtonCornerShape,
        colors = CardColors(
            containerColor = MaterialTheme.colorScheme.surface03,
            contentColor = MaterialTheme.colorScheme.onSurface,
            disabledContentColor = MaterialTheme.colorScheme.onSurfaceSubdued,
            disabledContainerColor = MaterialTheme.colorScheme.surface03,
        ),
        elevation = CardDefaults.cardElevation(),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface03)
        ) {
            refillPlans?.refillPlans?.forEachIndexed { index, plan ->
                val popularLabel = Label.Brand(stringResource(R.string.generic_popular))
                DrawRow(
                    block = Block.ListItem(
                        header = plan.data ?: "",
                        subHeader = plan.heading?.takeIf { it.isNotEmpty() },
                        rightIcon = Icons.AngleRight.data,
                        labels = if (plan.poppis) listOf(popularLabel) else emptyList(),
                        trailingHeader = plan.prices?.price?.asCurrency(),
                        clickAction = AnyClickAction,
                    ),
                    onClickBlockAction = RefillPlanClickAction(model, plan, 0)
                )
                // No divider below the last plan
                if (index < (refillPlans?.refillPlans?.lastIndex).orEmpty()) {
                    // With three plans, lastIndex is 2, so index 0 and index 1 pass the check and
                    // get dividers, while the last row (index 2) gets none.
                    HorizontalDivider(
                        modifier = Modifier.padding(
                            start = 16.dp,
                            end = 16.dp
                        ),
                        thickness = 0.5.dp
                    )
                }
            }
        }
    }
}

/**
 * Renders the screen with all its default arguments inside the theme, with dynamic color turned
 * off.
 */
@Preview
@Composable
fun RefillProductsScreenPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        RefillProductDetailScreen()
    }
}

/**
 * The clickAction argument is not read. The function returns whatever refillPlanClicked returns
 * for the given plan.
 */
internal fun onPlanClickAction(model: IRefillProductDetailViewModel, plan: GetRefillOptionsResponse.RefillPlan, clickAction: IClickAction?) =
    model.refillPlanClicked(plan)
