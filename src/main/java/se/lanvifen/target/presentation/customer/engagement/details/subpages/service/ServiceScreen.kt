/*
 * Renders the service subpage of a customer engagement with Jetpack Compose, driven by an
 * IServiceViewModel. ServiceScreen reads the view model's state, sends the screen title and
 * view-model events to the caller through onEvent, and opens URLs the view model emits in a
 * browser. The view state chooses the body: a lazy list of help-tip and action sections, an empty
 * view, or an error view whose retry action calls refresh. LoadingBox wraps whichever body is
 * shown so the full-screen loader can cover it.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.service

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.flow.collectLatest
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TrackScreen
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.display4
import se.lanvifen.target.presentation.components.DefaultErrorStateView
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.Separator
import se.lanvifen.target.presentation.util.NavigationUtils
import se.lanvifen.target.presentation.util.observeAsState

@Composable
fun ServiceScreen(
    viewModel: IServiceViewModel = hiltViewModel<ServiceViewModel>(),
    onEvent: (BaseEvent) -> Unit = {}
) {
    val screenNameState = viewModel.screenName.value
    val lifeCycleValue = LocalLifecycleOwner.current.lifecycle.observeAsState().value
    val context = LocalContext.current

    viewModel.TrackScreen()

    // Keyed on both values, so the effect reruns when the name or the lifecycle event changes. The
    // comparison follows the enum's declaration order: ON_CREATE, ON_START and ON_RESUME pass,
    // while ON_PAUSE, ON_STOP, ON_DESTROY and ON_ANY publish nothing.
    LaunchedEffect(screenNameState, lifeCycleValue) {
        // Publish the title for lifecycle events up to ON_RESUME
        if (lifeCycleValue <= Lifecycle.Event.ON_RESUME) {
            UiEvent.Title(screenNameState).let(onEvent)
        }
    }

    // The constant key starts the collector once, when the screen enters composition. It lives
    // until the screen leaves composition. A null result from getContentIfNotHandled opens
    // nothing; otherwise the URL opens with the context captured above.
    LaunchedEffect(true) {
        viewModel.openUrlState.asFlow().collectLatest { event -> event.getContentIfNotHandled()?.let { NavigationUtils.openInBrowser(context, it) } }
    }

    LaunchedEffect(true) {
        // Every event from the view model goes to the caller unchanged; collectLatest cancels
        // handling of an earlier event when a newer one arrives.
        viewModel.eventFlow.collectLatest { onEvent(it) }
    }

    val viewState = viewModel.viewState.value
    val fullScreenLoaderVisible = viewModel.fullScreenLoaderVisible.value

    // The loader's visibility is read separately from the view state, so it can show over any of
    // the three bodies.
    LoadingBox(
        isLoading = fullScreenLoaderVisible,
        modifier = Modifier.fillMaxSize(),
    ) {
        Box {
            when (viewState) {
                is IServiceViewModel.ViewState.Data -> ServiceDataView(viewState, viewModel)
                is IServiceViewModel.ViewState.NoData -> ServiceNoDataView()
                is IServiceViewModel.ViewState.Error -> ServiceErrorView(viewModel)
            }
        }
    }
}

/**
 * Draws nothing, so a NoData state shows an empty screen apart from the loader.
 */
@Composable
fun ServiceNoDataView() {
}

@Composable
fun ServiceErrorView(viewModel: IServiceViewModel) {
    // Visibility is the inverse of the full-screen loader, so the error view and retry action are
    // hidden while a load is in progress.
    DefaultErrorStateView(isVisible = !viewModel.fullScreenLoaderVisible.value, action = viewModel::refresh)
}

@Composable
fun ServiceDataView(
    data: IServiceViewModel.ViewState.Data,
    viewModel: IServiceViewModel
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, top = 24.dp, bottom = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each section gets its own full-width column. Only HelpTips sections are followed by a
        // 24dp gap.
        items(data.sections) { section ->
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                when (section) {
                    is IServiceViewModel.Section.HelpTips -> {
                        SectionText(section)
                        Spacer(modifier = Modifier.height(24.dp))
                    }
                    is IServiceViewModel.Section.Actions -> SectionActions(section.items, viewModel)
                }
            }
        }
    }
}

@Composable
fun ColumnScope.SectionText(data: IServiceViewModel.Section.HelpTips) {
    // Tips are stacked as header then body. For example, three tips produce three header-body
    // pairs with a spacer only after the first two; an empty list draws nothing.
    data.items.forEachIndexed { index, tip ->
        Text(
            text = tip.header,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.display4
        )
        Text(
            text = tip.body,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.body1
        )
        if (index != data.items.size - 1) {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Composable
fun ColumnScope.SectionActions(
    blocks: List<Block>,
    viewModel: IServiceViewModel,
) {
    // The card adds no padding of its own, so the 16dp padding comes from each row and the
    // separators are inset by 16dp on both sides.
    T2Card(
        padding = PaddingValues(0.dp)
    ) {
        // Blocks are drawn in list order. The view model is the click handler for every row, and a
        // separator is placed only between rows, never after the last.
        blocks.forEachIndexed { index, block ->
            DrawRow(
                modifier = PaddingValues(16.dp),
                block = block,
                onClickBlockAction = viewModel
            )
            if (index != blocks.size - 1) {
                Separator(modifier = Modifier.padding(horizontal = 16.dp))
            }
        }
    }
}

@Preview
@Composable
fun ServiceScreenPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        // Relies on the default arguments, so the view model comes from hiltViewModel and the
        // empty onEvent drops every event.
        ServiceScreen()
    }
}
