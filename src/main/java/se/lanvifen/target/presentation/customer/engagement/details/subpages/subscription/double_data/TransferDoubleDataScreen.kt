/*
 * Renders the double-data transfer screen from the view model's view state and sends user actions
 * back to that same view model. A full-screen loading box wraps one of three bodies, chosen by the
 * state: an empty view, an error view with reload, or a scrollable list of header and block-list
 * sections above a sticky save button. Events from the view model's flow are forwarded to
 * `onEvent`. A one-shot event held in the view state is shown as a snackbar and then marked
 * consumed. The bottom-sheet container's content and visibility follow the state's `changeSheet`.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data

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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import kotlinx.coroutines.flow.collectLatest
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.DefaultErrorStateView
import se.lanvifen.target.presentation.components.EmptyBottomSheetContainer
import se.lanvifen.target.presentation.components.EmptyStateModel
import se.lanvifen.target.presentation.components.EmptyStateView
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.LargeButton
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.components.SnackbarDelegate
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow

@Composable
private fun DrawDoubleDataList(
    list: ITransferDoubleDataViewModel.Section.DoubleDataList,
    model: ITransferDoubleDataViewModel,
) {
    // Zero content padding lets the rows reach the card edges. Dividers are drawn only between
    // rows, so three blocks get dividers after index 0 and index 1. An empty list has a
    // `lastIndex` of -1, so nothing is drawn inside the card.
    T2Card(paddingContent = PaddingValues(0.dp)) {
        list.blocks.forEachIndexed { index, block ->
            DrawRow(block = block, onClickBlockAction = model)
            if (index < list.blocks.lastIndex) {
                HorizontalDivider(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                    thickness = 0.5.dp,
                )
            }
        }
    }
}

@Composable
private fun DrawHeader(header: ITransferDoubleDataViewModel.Section.Header) {
    Text(
        text = header.description.description,
        modifier = Modifier,
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.body1,
    )
}

/**
 * The spacer goes after every section except the last, so gaps appear only between sections. A
 * single section gets no spacer.
 */
@Composable
private fun DrawSection(
    index: Int,
    section: ITransferDoubleDataViewModel.Section,
    model: ITransferDoubleDataViewModel,
    lastIndex: Int,
) = when (section) {
    is ITransferDoubleDataViewModel.Section.Header -> DrawHeader(section)
    is ITransferDoubleDataViewModel.Section.DoubleDataList -> DrawDoubleDataList(section, model)
}.also {
    if (index < lastIndex) {
        Spacer(modifier = Modifier.height(Spacing.sideToSide.value))
    }
}

@Composable
private fun StickyButton(
    state: ITransferDoubleDataViewModel.ViewState,
    model: ITransferDoubleDataViewModel,
) {
    // The surface gives the button its own background and side padding below the list.
    Surface(modifier = Modifier.fillMaxWidth().padding(Spacing.sideToSide.value)) {
        // Enablement comes from the view state's `validateButtonEnabled`, and the spinner from
        // `state.loading`. The click is passed straight to the view model.
        LargeButton(
            modifier = Modifier.fillMaxWidth(),
            data = TextData(R.string.generic_action_save),
            enabled = state.validateButtonEnabled(),
            loading = state.loading,
            onClick = { model.onBenefitTransferClicked() },
        )
    }
}

@Composable
fun TransferDoubleDataErrorView(
    viewState: ITransferDoubleDataViewModel.ViewState,
    viewModel: ITransferDoubleDataViewModel,
) {
    // The error view is hidden while full-screen loading is on, so a reload shows the loader
    // instead of the error.
    DefaultErrorStateView(
        isVisible = !viewState.fullscreenLoading,
        action = viewModel::reload,
    )
}

@Composable
fun TransferDoubleDataScreen(
    viewModel: ITransferDoubleDataViewModel = hiltViewModel<TransferDoubleDataViewModel>(),
    snackbarController: IBottomSheetContainer = EmptyBottomSheetContainer(),
    snackbarDelegate: SnackbarDelegate = SnackbarDelegate(),
    onEvent: (BaseEvent) -> Unit = {},
) {
    // The title effect below is keyed on this value, so a new screen name restarts it.
    val screenName = viewModel.screenName.value
    val state = viewModel.viewState.collectAsState()
    // The fixed bottom padding is reassigned to the delegate on every recomposition, which keeps
    // snackbars clear of the sticky button area.
    val paddingBottom = remember { 80.dp }
    snackbarDelegate.paddingBottom = paddingBottom
    // The sheet content is built once and remembered. It copies the container's current content
    // with the sheet composable, a dismiss callback that notifies the view model, and a lambda
    // that always returns false.
    val content = remember {
        snackbarController.content.copy(
            { ChangeSheetScreen(viewModel) },
            { viewModel.onSelectSheetDismissed() },
            { false },
        )
    }
    // The title event is sent on each resume and whenever the screen name changes. Nothing is done
    // on pause.
    LifecycleResumeEffect(screenName) {
        onEvent(UiEvent.Title(screenName))
        onPauseOrDispose { }
    }
    // The constant key means collection starts once and lives as long as this composition. Each
    // emitted event is passed to `onEvent` unchanged.
    LaunchedEffect(true) {
        viewModel.eventFlow.collectLatest { onEvent(it) }
    }
    // Events carried in the view state are one-shot. After handling, `onEventConsumed` is called
    // so later recompositions do not show the same snackbar again.
    if (state.value.event != ITransferDoubleDataViewModel.Event.None) {
        when (val event = state.value.event) {
            is ITransferDoubleDataViewModel.Event.None -> Unit
            is ITransferDoubleDataViewModel.Event.Success -> {
                // Any visible snackbar is dismissed first, so the newest success message replaces
                // it instead of queueing behind it.
                snackbarDelegate.dismiss()
                snackbarDelegate.showSnackbar(
                    message = event.message.text().text,
                    withDismissAction = true,
                    duration = SnackbarDuration.Long,
                )
            }
        }
        viewModel.onEventConsumed()
    }
    LoadingBox(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface)
            .fillMaxSize(),
        isLoading = state.value.fullscreenLoading,
    ) {
        // Each of the three states maps to exactly one body. The loading box decides whether that
        // body or the loader is shown.
        when (state.value.state) {
            ITransferDoubleDataViewModel.State.NO_DATA -> EmptyStateView(model = EmptyStateModel.Default)
            ITransferDoubleDataViewModel.State.ERROR -> TransferDoubleDataErrorView(
                state.value,
                viewModel,
            )

            ITransferDoubleDataViewModel.State.SUCCESS -> TransferDoubleDataView(
                state.value,
                viewModel,
            )
        }
    }
    // Content and visibility are reapplied on every recomposition. The sheet is visible exactly
    // when `changeSheet` is not None.
    snackbarController.content = content
    snackbarController.visible = state.value.changeSheet != ITransferDoubleDataViewModel.ChangeSheet.None
}

@Composable
private fun TransferDoubleDataView(
    state: ITransferDoubleDataViewModel.ViewState,
    model: ITransferDoubleDataViewModel,
) {
    Column(
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        // `weight(1f)` makes the list take all remaining height, which keeps the save button
        // pinned at the bottom of the column.
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(
                start = Spacing.sideToSide.value,
                end = Spacing.sideToSide.value,
                top = Spacing.pageTopBottom.value,
                bottom = Spacing.pageTopBottom.value,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // All sections sit in one lazy item, so they are composed together rather than one by
            // one as they scroll into view.
            item {
                TransferDoubleDataViewList(state, model)
            }
        }
        StickyButton(state = state, model = model)
    }
}

@Composable
private fun TransferDoubleDataViewList(
    state: ITransferDoubleDataViewModel.ViewState,
    model: ITransferDoubleDataViewModel,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // `with` exposes the list's `lastIndex`, which is passed along so each section knows
        // whether to add a trailing spacer.
        with(state.sections) {
            forEachIndexed { index, section ->
                DrawSection(
                    index = index,
                    section = section,
                    model = model,
                    lastIndex = lastIndex,
                )
            }
        }
    }
}

@Preview
@Composable
fun TransferDoubleDataScreenPreview() {
    // Dynamic color is turned off so the preview uses the fixed theme colors.
    DefaultMaterial3Theme(dynamicColor = false) {
        TransferDoubleDataScreen()
    }
}
