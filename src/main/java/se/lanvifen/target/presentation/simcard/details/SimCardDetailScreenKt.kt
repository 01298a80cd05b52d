/*
 * Shows the details of one SIM card as a Compose screen backed by an ISimCardDetailViewModel.
 * SimCardDetailScreen collects the view model's viewState and picks a data, empty or error view
 * from its state, with a loading overlay on top. It forwards the view model's eventFlow and a
 * title event to the caller through onEvent. One-shot view events such as clipboard copies are
 * handled during composition and then reported back with onEventConsumed. The data view lays out
 * each section as a card of rows and routes row clicks to the view model, which serves as the
 * OnClickAction.
 */
package se.lanvifen.target.presentation.simcard.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.flow.collectLatest
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TrackScreen
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.DefaultErrorStateView
import se.lanvifen.target.presentation.components.EmptyStateModel
import se.lanvifen.target.presentation.components.EmptyStateView
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.DrawRows
import se.lanvifen.target.presentation.customer.engagement.components.Separator
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction
import se.lanvifen.target.presentation.util.PutIntoClipboard
import se.lanvifen.target.presentation.util.observeAsState

@Composable
fun SimCardDetailScreen(
    viewModel: ISimCardDetailViewModel = hiltViewModel<SimCardDetailViewModel>(),
    onEvent: (BaseEvent) -> Unit = {},
) {
    val screenNameState = viewModel.screenName.value
    // The current lifecycle event is one of the keys of the title effect below, so lifecycle
    // changes restart that effect.
    val lifeCycleValue = LocalLifecycleOwner.current.lifecycle.observeAsState().value
    val viewState by viewModel.viewState.collectAsState()
    viewModel.TrackScreen()

    // The effect restarts whenever the title or the lifecycle event changes, so the title is sent
    // again each time the screen comes back to ON_RESUME.
    LaunchedEffect(screenNameState, lifeCycleValue) {
        // Only report the title while the screen is created, started or resumed
        if (lifeCycleValue <= Lifecycle.Event.ON_RESUME) {
            onEvent(UiEvent.Title(screenNameState))
        }
    }

    // A constant key starts this collection once when the screen enters composition and does not
    // restart it on recomposition. It is cancelled when the screen leaves composition.
    LaunchedEffect(true) {
        viewModel.eventFlow.collectLatest {
            onEvent(it)
        }
    }

    // The event stays in viewState until the view model clears it, so onEventConsumed must follow
    // the handling. Otherwise every recomposition would run the same copy again.
    if (viewState.event != ISimCardDetailViewModel.ViewEvent.None) {
        when (val event = viewState.event) {
            is ISimCardDetailViewModel.ViewEvent.CopyToClipboard -> PutIntoClipboard(event.value)
            else -> Unit
        }
        viewModel.onEventConsumed()
    }

    LoadingBox(modifier = Modifier.fillMaxSize(), isLoading = viewState.loading) {
        Box {
            when (viewState.state) {
                // The view model is passed where an OnClickAction is expected, so row clicks in
                // every section go straight back to it.
                ISimCardDetailViewModel.State.DATA -> SimCardDetailDataView(viewState, viewModel)
                ISimCardDetailViewModel.State.NO_DATA -> SimCardDetailNoDataView()
                ISimCardDetailViewModel.State.ERROR -> SimCardDetailErrorView(viewState, viewModel)
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
fun SimCardDetailScreenPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        // The preview builds SimCardDetailViewModelCompose from the local context instead of using
        // Hilt.
        SimCardDetailScreen(viewModel = SimCardDetailViewModelCompose(LocalContext.current))
    }
}

@Composable
fun SimCardDetailDataView(viewState: ISimCardDetailViewModel.ViewState, actionClick: OnClickAction? = null) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            start = Spacing.sideToSide.value,
            top = Spacing.pageTopBottom.value,
            end = Spacing.sideToSide.value,
            bottom = Spacing.pageTopBottom.value,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each section becomes one list item. A spacer follows every section, the last one too, so
        // the end of the list gets both that spacer and the bottom content padding.
        items(viewState.sections) { section ->
            Column {
                when (section) {
                    is ISimCardDetailViewModel.Section.Message -> {
                        Message(section)
                        Spacer(modifier = Modifier.height(Spacing.pageTopBottom.value))
                    }

                    is ISimCardDetailViewModel.Section.PendingESim -> {
                        PendingESim(
                            section,
                            actionClick
                        )
                        Spacer(modifier = Modifier.height(Spacing.pageTopBottom.value))
                    }

                    is ISimCardDetailViewModel.Section.Details -> {
                        Details(section, actionClick)
                        Spacer(modifier = Modifier.height(Spacing.pageTopBottom.value))
                    }

                    is ISimCardDetailViewModel.Section.Actions -> {
                        Actions(section, actionClick)
                        Spacer(modifier = Modifier.height(Spacing.pageTopBottom.value))
                    }
                }
            }
        }
    }
}

@Composable
fun SimCardDetailNoDataView() {
    EmptyStateView(model = EmptyStateModel.Default)
}

@Composable
fun SimCardDetailErrorView(viewState: ISimCardDetailViewModel.ViewState, viewModel: ISimCardDetailViewModel) {
    // The first argument is true only when nothing is loading, and the retry action asks the view
    // model to refresh.
    DefaultErrorStateView(!viewState.loading, action = { viewModel.refresh() })
}

@Composable
fun ColumnScope.PendingESim(section: ISimCardDetailViewModel.Section.PendingESim, actionClick: OnClickAction? = null) {
    T2Card(
        paddingContent = PaddingValues(0.dp),
    ) {
        // All blocks are drawn in one call, with no separators, inside an unpadded card.
        DrawRows(
            blocks = section.blocks,
            onClickBlockAction = actionClick
        )
    }
}

@Composable
fun ColumnScope.Message(section: ISimCardDetailViewModel.Section.Message) {
    // Message blocks are drawn without a card and get no click handler, so they cannot trigger
    // actions.
    DrawRows(section.blocks)
}

@Composable
fun ColumnScope.Details(section: ISimCardDetailViewModel.Section.Details, actionClick: OnClickAction? = null) {
    T2Card(
        paddingContent = PaddingValues(0.dp),
    ) {
        // Separators go only between rows. With three blocks, separators follow index 0 and index
        // 1, and isLastBlock is true only for index 2. An empty list draws an empty card.
        for (idx in section.blocks.indices) {
            val block = section.blocks[idx]
            val isLast = idx == section.blocks.lastIndex
            DrawRow(block = block, isLastBlock = isLast, onClickBlockAction = actionClick)
            if (idx < section.blocks.lastIndex) {
                Separator(modifier = Modifier.padding(horizontal = 16.dp))
            }
        }
    }
}

@Composable
fun ColumnScope.Actions(section: ISimCardDetailViewModel.Section.Actions, actionClick: OnClickAction? = null) {
    T2Card(
        paddingContent = PaddingValues(0.dp),
    ) {
        // This uses the same row and separator layout as Details: each block is a clickable row,
        // and only the final row is marked as the last block.
        for (idx in section.blocks.indices) {
            val block = section.blocks[idx]
            val isLast = idx == section.blocks.lastIndex
            DrawRow(block = block, isLastBlock = isLast, onClickBlockAction = actionClick)
            if (idx < section.blocks.lastIndex) {
                Separator(modifier = Modifier.padding(horizontal = 16.dp))
            }
        }
    }
}
