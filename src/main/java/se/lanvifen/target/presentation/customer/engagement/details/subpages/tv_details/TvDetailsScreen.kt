/*
 * Renders the TV details screen from a view model's state. TvDetailsScreen collects the view
 * state, reports any pending event as consumed, and shows either the section list, an error view
 * or an empty view inside a loading overlay. SubscriptionDataView lays out each section as a
 * header row above a card of rows, and SectionList draws those rows with separators between them.
 * Rows get the view model as their click handler, so block actions go back to it.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.tv_details

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.OnScreenNameEvent
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TrackScreen
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.components.EmptyStateModel
import se.lanvifen.target.presentation.components.EmptyStateView
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.Separator

@Composable
fun TvDetailsScreen(
    model: ITvDetailsViewModel = hiltViewModel<TvDetailsViewModel>(),
    onEvent: (event: BaseEvent) -> Unit = { }
) {
    model.TrackScreen()
    model.OnScreenNameEvent(onEvent)
    model.OnEventUpdated(onEvent)
    val state by model.viewState.collectAsState()

    // Any event other than None is reported consumed as soon as this composes, and nothing else in
    // this function reads the event.
    when (state.event) {
        ITvDetailsViewModel.Event.None -> Unit
        else -> model.onEventConsumed()
    }

    LoadingBox(
        modifier = Modifier.fillMaxSize(),
        isLoading = state.loading
    ) {
        // Only SUCCESS shows the sections; ERROR and NO_DATA both show an empty-state view and
        // differ only in the model passed.
        when (state.state) {
            ITvDetailsViewModel.State.SUCCESS -> SubscriptionDataView(
                state = state,
                model = model
            )

            ITvDetailsViewModel.State.ERROR -> EmptyStateView(
                model = EmptyStateModel.Error
            )

            ITvDetailsViewModel.State.NO_DATA -> EmptyStateView(
                model = EmptyStateModel.Default
            )
        }
    }
}

@Composable
private fun SubscriptionDataView(
    state: ITvDetailsViewModel.ViewState,
    model: ITvDetailsViewModel
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(vertical = 24.dp, horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each section becomes one lazy item, and the 24dp spacer follows every section, including
        // the last.
        items(state.sections) { section ->
            Column {
                when(section) {
                    is ITvDetailsViewModel.Section.DetailsList -> {
                        SectionListHeader(
                            title = section.title
                        )

                        SectionList(
                            list = section.items,
                            model = model
                        )
                    }
                }
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}

@Composable
fun SectionList(
    list: List<Block>,
    model: ITvDetailsViewModel
) {
    T2Card(
        paddingContent = PaddingValues(0.dp)
    ) {
        val separatorOffsetX = 16.dp
        // The list must not be empty, because last() throws NoSuchElementException on an empty
        // list.
        val lastBlock = list.last()

        for ((index, block) in list.withIndex()) {

            // Every row gets 16dp padding on all sides and passes the view model as its
            // block-action handler.
            DrawRow(
                PaddingValues(16.dp),
                block,
                onClickBlockAction = model
            )

            // No separator after the last row
            if (index != list.lastIndex) {
                // The 16dp horizontal inset matches the row padding, and separators go only
                // between rows, so three blocks give two separators.
                Separator(Modifier.padding(horizontal = separatorOffsetX))
            }
        }
    }
}

@Composable
fun ColumnScope.SectionListHeader(
    title: Block.ListTitle
) {
    // The header row is drawn with only the block, passing no padding or click handler.
    DrawRow(
        block = title
    )
}

@Composable
fun TvDetailsScreenPreview(
) {
    // The theme is applied with dynamic colour turned off.
    DefaultMaterial3Theme(dynamicColor = false) {

    }
}
