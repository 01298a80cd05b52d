/*
 * Renders bundle details from a view model's state flow. A loading overlay wraps either a lazy
 * list of titled card sections, nothing at all, or an error view whose retry calls refresh. Events
 * emitted by the view model are forwarded to the caller's onEvent, and the screen title is
 * published on every resume. A pending one-shot event in the view state is acknowledged during
 * composition.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.bundle_details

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.flow.collect
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.components.DefaultErrorStateView
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.Separator

@Composable
fun BundleDetailsScreen(
    model: IBundleDetailsViewModel = hiltViewModel<BundleDetailsViewModel>(),
    onEvent: (BaseEvent) -> Unit = { }
) {
    val screenName = model.screenName.value
    val viewState = model.viewState.collectAsState()
    // Publish the screen title each time the screen is resumed
    LifecycleResumeEffect(screenName) {
        onEvent(UiEvent.Title(screenName))
        // LifecycleResumeEffect requires this block; there is nothing to undo on pause.
        onPauseOrDispose { }
    }

    // The constant key starts collection once when the screen enters composition. Recomposition
    // does not restart it, and it is cancelled when the screen leaves.
    LaunchedEffect(true) {
        model.eventFlow.collect {
            onEvent(it)
        }
    }

    // This runs in composition, not in an effect. Any event other than None is cleared, and its
    // value is not acted on here.
    if (viewState.value.event != IBundleDetailsViewModel.Event.None)
        model.onEventConsumed()

    LoadingBox(
        modifier = Modifier.fillMaxSize(),
        isLoading = viewState.value.loading
    ) {
        Box(
            contentAlignment = Alignment.Center
        ) {
            // With no data, only the loading box is drawn, with empty content.
            when (viewState.value.state) {
                IBundleDetailsViewModel.State.SUCCESS -> SubscriptionDataView(viewState.value, model)
                IBundleDetailsViewModel.State.NO_DATA -> {} // Empty view
                IBundleDetailsViewModel.State.ERROR -> SubscriptionErrorView(viewState.value, model)
            }
        }
    }
}

@Composable
private fun SectionList(list: List<Block>, model: IBundleDetailsViewModel) {
    T2Card(paddingContent = PaddingValues(0.dp)) {
        // The list must be non-empty, because last() throws on an empty list.
        val lastItem = list.last()
        list.forEachIndexed { index, block ->
            DrawRow(modifier = PaddingValues(16.dp), block = block, onClickBlockAction = model)

            // Separators go only between rows. With 3 blocks, indices 0 and 1 get one and index 2
            // does not, giving 2 separators.
            if (index != list.lastIndex)
                Separator(modifier = Modifier.padding(horizontal = 16.dp))
        }
    }
}

@Composable
private fun ColumnScope.SectionListHeader(title: Block.ListTitle) {
    // The header uses DrawRow's default modifier, unlike the list rows, which get 16.dp padding.
    DrawRow(block = title)
}

@Composable
private fun SubscriptionDataView(state: IBundleDetailsViewModel.ViewState, model: IBundleDetailsViewModel) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val sections = state.sections
        // No key is given, so sections are identified by their position.
        items(sections) { section ->
            Column {
                when (section) {
                    is IBundleDetailsViewModel.Section.DetailsList -> {
                        SectionListHeader(section.title)
                        SectionList(section.items, model)
                        // This spacer follows every section, including the last, and adds to the
                        // 24.dp bottom content padding.
                        Spacer(Modifier.height(24.dp))
                    }
                }
            }
        }
    }
}

@Composable
private fun SubscriptionErrorView(state: IBundleDetailsViewModel.ViewState, model: IBundleDetailsViewModel) {
    // The error view stays hidden while loading, so the retry only appears once loading has
    // finished.
    DefaultErrorStateView(
        isVisible = !state.loading,
        action = { model.refresh() }
    )
}

@Preview
@Composable
fun BundleDetailsPreview() {
    DefaultMaterial3Theme{
        // Default parameters apply here, so the model comes from hiltViewModel and emitted events
        // are dropped.
        BundleDetailsScreen()
    }
}
