/*
 * Renders the call history page from the state exposed by ICallHistoryViewModel. CallHistoryScreen
 * collects the view state and chooses an empty, error or list view from it. It also sends the
 * title, top-bar actions and model events to the host through onEvent, and drives the bottom sheet
 * and the date range dialog. The list view lays out typed sections and asks the model for the next
 * page when a footer is composed. The model is also passed as the click handler for rows, so taps
 * on blocks go back to it.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.base.pullToRefreshBoxIndicator
import se.lanvifen.target.presentation.base.toTextData
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.DateRangePickerDialog
import se.lanvifen.target.presentation.components.DefaultErrorStateView
import se.lanvifen.target.presentation.components.EmptyBottomSheetContainer
import se.lanvifen.target.presentation.components.EmptyStateView
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.components.WhiteLabelButton
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.Separator
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CallHistoryScreen(
    model: ICallHistoryViewModel = hiltViewModel<CallHistoryViewModel>(),
    snackbarController: IBottomSheetContainer = EmptyBottomSheetContainer(),
    onEvent: (BaseEvent) -> Unit = {}
) {
    val screenName by model.screenName
    val topBarActions by model.topBarActions
    val viewState by model.viewState.collectAsState()
    var showDateRangePicker by rememberSaveable { mutableStateOf(false) }
    // Built once per composition lifetime with no keys, so the sheet keeps the model captured on
    // the first composition. Dismissing the sheet reports back through onBottomSheetHide.
    val bottomSheetContent = remember {
        snackbarController.content.copy(
            compose = {
                CallHistorySheetScreen(
                    model = model
                )
            },
            onDismissRequest = { model.onBottomSheetHide() },
            hideEnabled = { true }
        )
    }

    // Runs again when screenName changes and on every resume, so the host title is set again when
    // the user returns to this screen. The empty onPauseOrDispose block is required to close the
    // effect.
    LifecycleResumeEffect(screenName) {
        onEvent(UiEvent.Title(screenName))
        onPauseOrDispose { }
    }

    // The constant key starts the collection once and keeps it for as long as the screen stays
    // composed. Each model event is forwarded unchanged to the host.
    LaunchedEffect(true) {
        model.eventFlow.collectLatest { onEvent(it) }
    }

    // Like the title effect, this sends the actions again on each resume or change, so the host
    // top bar matches this screen.
    LifecycleResumeEffect(topBarActions) {
        onEvent(
            UiEvent.TopBar(
                actions = topBarActions
            )
        )
        onPauseOrDispose { }
    }

    // The one-shot event is handled during composition and then acknowledged. Without
    // onEventConsumed, the next recomposition would see the same event and reopen the picker after
    // the user closed it. The open flag uses rememberSaveable, so an open dialog survives
    // configuration changes even though the event is gone.
    if (viewState.event != ICallHistoryViewModel.Event.None) {
        when (viewState.event) {
            is ICallHistoryViewModel.Event.DateRangePicker -> {
                showDateRangePicker = true
            }

            is ICallHistoryViewModel.Event.None -> Unit
        }
        model.onEventConsumed()
    }

    LoadingBox(
        modifier = Modifier.fillMaxSize(),
        isLoading = viewState.fullscreenLoading
    ) {
        // The indicator is built outside the Box but drawn last inside it, so it sits above
        // whichever content view is shown.
        val pullToRefreshState = rememberPullToRefreshState()
        val indicator = pullToRefreshBoxIndicator(viewState.refreshing, pullToRefreshState)
        // Pull-to-refresh is turned off in the ERROR state, where the error view offers its own
        // retry that calls the same refresh.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pullToRefresh(
                    isRefreshing = viewState.refreshing,
                    state = pullToRefreshState,
                    enabled = viewState.state != ICallHistoryViewModel.State.ERROR,
                    onRefresh = model::refresh
                )
        ) {
            when (viewState.state) {
                ICallHistoryViewModel.State.NO_DATA -> CallHistoryNoDataView()
                ICallHistoryViewModel.State.ERROR -> CallHistoryErrorView(model)
                // A SUCCESS state with no sections shows the same empty view as NO_DATA, so the
                // list view always gets at least one section.
                ICallHistoryViewModel.State.SUCCESS -> {
                    if (viewState.sections.isEmpty()) {
                        CallHistoryNoDataView()
                    } else {
                        CallHistoryDataListView(viewState, model)
                    }
                }
            }
            indicator()
        }
    }

    // Assigned on every recomposition, so the container always holds this screen's sheet content.
    // Visibility follows the view state: any sheet other than None shows it.
    snackbarController.content = bottomSheetContent

    snackbarController.visible = viewState.sheet != ICallHistoryViewModel.Sheet.None

    // The dialog opens at the dates in the current view state. Confirming hands the new range to
    // the model and closes the dialog. Cancelling only closes it.
    if (showDateRangePicker) {
        DateRangePickerDialog(
            title = stringResource(R.string.product_call_history_date_picker_title),
            initialStartDate = viewState.startDate,
            initialEndDate = viewState.endDate,
            onConfirm = { startDate, endDate ->
                model.onPickedDateRange(startDate, endDate)
                showDateRangePicker = false
            },
            onCancel = { showDateRangePicker = false }
        )
    }
}


@Composable
private fun CallHistoryNoDataView() {
    EmptyStateView(
        modifier = Modifier.fillMaxSize(),
        icon = Icons.CalendarClock.data,
        title = stringResource(R.string.product_call_history_empty_state_title),
        description = stringResource(R.string.product_call_history_empty_state_description),
        button = null
    )
}

@Composable
private fun CallHistoryErrorView(
    model: ICallHistoryViewModel
) {
    // The error view is always visible here because the caller only composes it in the ERROR
    // state.
    DefaultErrorStateView(isVisible = true, action = { model.refresh() })
}

@Composable
private fun CallHistoryDataListView(state: ICallHistoryViewModel.ViewState, model: ICallHistoryViewModel) {
    // Holds the last page token sent to the model. It uses plain remember, so it resets to null
    // whenever this list view leaves composition.
    var nextPage by remember { mutableStateOf<String?>(null) }
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // True as soon as the list is scrolled away from its very top, and this drives the
    // scroll-to-top button.
    val showScrollToTop = listState.canScrollBackward

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each section gets a full-width column followed by a 16dp gap. The footer uses the page
        // spacing token instead.
        items(state.sections) { section ->
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                when (section) {
                    is ICallHistoryViewModel.Section.Header -> {
                        SectionDescription(section.description)
                        Spacer(modifier = Modifier.height(16.dp))
                    }

                    is ICallHistoryViewModel.Section.ActiveFilter -> {
                        ActiveFilter(section, model)
                        Spacer(modifier = Modifier.height(16.dp))
                    }

                    is ICallHistoryViewModel.Section.HistoryList -> {
                        HistoryList(section, model)
                        Spacer(modifier = Modifier.height(16.dp))
                    }

                    is ICallHistoryViewModel.Section.Footer -> {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = Spacing.sideToSide.value),
                            contentAlignment = Alignment.Center
                        ) {
                            // The spinner wins while loading. Otherwise the retry button appears
                            // only if the footer carries a click action. Otherwise the padded box
                            // stays empty.
                            if (section.isLoading) {
                                CircularProgressIndicator(modifier = Modifier.size(40.dp))
                            } else if (section.clickAction != null) {
                                WhiteLabelButton(
                                    modifier = Modifier.fillMaxWidth(),
                                    model =
                                        ButtonModel(
                                            text = R.string.generic_action_try_again.toTextData(),
                                            onClick = { model.onClick(section.clickAction) }
                                        )
                                )
                            }
                        }
                        Spacer(modifier = Modifier.height(Spacing.pageTopBottom.value))

                        // Request the next page only once per distinct page token
                        if (nextPage != section.nextPage) {
                            nextPage = section.nextPage
                            model.onLoadNext(section.nextPage)
                        }
                    }
                }
            }
        }
    }

    // Density converts the 40dp slide distance into the pixel offsets that the animation lambdas
    // must return.
    val density = LocalDensity.current

    // Overlays the list and pins the button to the bottom center, above the list content.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The button slides in from 40dp below while fading up from 30% opacity. It slides back
        // down and fades out when the list returns to the top.
        AnimatedVisibility(
            visible = showScrollToTop,
            enter = slideInVertically(initialOffsetY = { with(density) { 40.dp.roundToPx() } }) +
                fadeIn(initialAlpha = 0.3f),
            exit = slideOutVertically(targetOffsetY = { with(density) { 40.dp.roundToPx() } }) + fadeOut()
        ) {
            // scrollToItem is a suspend call, so it runs in the composition's coroutine scope. It
            // jumps straight to the first item without animating.
            FloatingActionButton(
                onClick = { scope.launch { listState.scrollToItem(0) } },
                modifier = Modifier.padding(bottom = 16.dp),
                shape = RoundedCornerShape(100),
                containerColor = MaterialTheme.colorScheme.inverseSurface,
                contentColor = MaterialTheme.colorScheme.inverseOnSurface
            ) {
                // The null content description leaves the icon without a spoken label.
                Icon(Icons.ArrowUp.data.painter(), null)
            }
        }
    }
}

@Composable
private fun ColumnScope.ActiveFilter(
    section: ICallHistoryViewModel.Section.ActiveFilter,
    onClick: OnClickAction? = null
) {
    // The title row is optional, and the blocks render in a plain full-width column below it.
    val title = section.title
    if (title != null) {
        DrawRow(block = title)
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        // Only the final block is flagged as last. Separators, inset by 16dp, go between blocks
        // but never after the last one, so n blocks get n-1 separators.
        section.blocks.forEachIndexed { index, block ->

            val isLastItem = index == section.blocks.lastIndex

            DrawRow(
                block = block,
                isLastBlock = isLastItem,
                onClickBlockAction = onClick
            )

            if (index < section.blocks.lastIndex) {
                Separator(modifier = Modifier.padding(horizontal = 16.dp))
            }
        }
    }
}

@Composable
private fun ColumnScope.SectionDescription(
    section: Block.ListDescription
) {
    // A description section is a single row with no click handling.
    DrawRow(block = section)
}

@Composable
private fun ColumnScope.HistoryList(
    model: ICallHistoryViewModel.Section.HistoryList,
    onClick: OnClickAction? = null
){
    // Same layout as the active filter, but the blocks sit inside a card with zero content padding
    // so rows and separators reach its edges.
    val title = model.title
    if (title != null) {
        DrawRow(block = title)
    }
    T2Card(
        paddingContent = PaddingValues(0.dp),
    ) {
        model.blocks.forEachIndexed { index, block ->

            val isLastItem = index == model.blocks.lastIndex

            DrawRow(
                block = block,
                isLastBlock = isLastItem,
                onClickBlockAction = onClick
            )

            // As in the filter, n blocks get n-1 inset separators.
            if (index < model.blocks.lastIndex) {
                Separator(modifier = Modifier.padding(horizontal = 16.dp))
            }
        }
    }
}

@Preview
@Composable
private fun CallHistoryScreenNoDataPreview() {
    // Shows the empty-state view alone inside the app theme.
    DefaultMaterial3Theme {
        CallHistoryNoDataView()
    }
}

@Preview
@Composable
private fun CallHistoryScreenSuccessPreview() {
    // Renders the full screen with all of its default arguments.
    DefaultMaterial3Theme {
        CallHistoryScreen()
    }
}
