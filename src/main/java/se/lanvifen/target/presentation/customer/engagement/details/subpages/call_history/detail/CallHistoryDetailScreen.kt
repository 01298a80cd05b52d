package se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.components.EmptyStateView
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.Separator
import se.lanvifen.target.presentation.util.observeAsState

@Composable
fun CallHistoryDetailDataView(
    data: ICallHistoryDetailViewModel.ViewState.Data,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = rememberLazyListState(),
        contentPadding = PaddingValues(all = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Items are addressed by index with no keys, and a null content type treats every section
        // as the same kind.
        items(
            count = data.sections.size,
            contentType = { null },
            itemContent = {
                val section = data.sections[it]
                Column(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    when (section) {
                        is ICallHistoryDetailViewModel.Section.DetailList -> {
                            DetailList(section = section)
                        }
                    }
                }
            }
        )
    }
}

@Composable
fun CallHistoryDetailNoDataView(
    data: ICallHistoryDetailViewModel.ViewState.NoData,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        EmptyStateView(model = data.model)
    }
}

@Composable
fun CallHistoryDetailScreen(
    model: ICallHistoryDetailViewModel = hiltViewModel<CallHistoryDetailViewModel>(),
    onEvent: (BaseEvent) -> Unit = {}
) {
    // Send title and top bar actions when they change or the lifecycle event is at most ON_RESUME
    val topBarActionsState = model.topBarActions.value
    val screenNameState = model.screenName.value
    val lifecycleOwner = LocalLifecycleOwner.current.lifecycle
    val lifeCycleValue = lifecycleOwner.observeAsState().value
    // Keying on the lifecycle event as well as the title makes the title go out again each time
    // the screen comes back to the foreground, not only when the title changes. Lifecycle.Event is
    // compared by enum order, so only ON_CREATE, ON_START and ON_RESUME pass; pause, stop and
    // destroy send nothing.
    LaunchedEffect(
        key1 = screenNameState,
        key2 = lifeCycleValue,
        block = {
            if (lifeCycleValue <= Lifecycle.Event.ON_RESUME) {
                onEvent.invoke(UiEvent.Title(screenNameState))
            }
        }
    )
    // Kept as its own effect so a title change does not resend the top bar actions, and the
    // reverse.
    LaunchedEffect(
        key1 = topBarActionsState,
        key2 = lifeCycleValue,
        block = {
            if (lifeCycleValue <= Lifecycle.Event.ON_RESUME) {
                onEvent.invoke(UiEvent.TopBar(topBarActionsState))
            }
        }
    )

    val viewState = model.viewState.value
    val fullScreenLoaderVisible = model.fullScreenLoaderVisible.value
    LoadingBox(modifier = Modifier.fillMaxSize(), isLoading = fullScreenLoaderVisible) {
        Box(contentAlignment = Alignment.Center) {
            // The state is bound to a local val so each branch gets the smart-cast type.
            when (val state = viewState) {
                is ICallHistoryDetailViewModel.ViewState.Data -> CallHistoryDetailDataView(data = state)
                is ICallHistoryDetailViewModel.ViewState.NoData -> CallHistoryDetailNoDataView(data = state)
            }
        }
    }
}

@Preview
@Composable
fun CallHistoryDetailScreenPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        CallHistoryDetailScreen()
    }
}

@Composable
fun ColumnScope.DetailList(section: ICallHistoryDetailViewModel.Section.DetailList) {
    T2Card(paddingContent = PaddingValues(0.dp)) {
        section.blocks.forEachIndexed { index, item ->
            DrawRow(block = item, isLastBlockBlockBlock = index == section.blocks.lastIndex)
            // Separators go only between rows: three blocks give two separators, one block gives
            // none, and an empty list leaves an empty card.
            if (index < section.blocks.lastIndex) {
                Separator(modifier = Modifier.padding(horizontal = 16.dp))
            }
        }
    }
}
