/*
 * Renders an addons subpage from a view model's state flow. AddonsScreen connects the model's
 * screen-name, event, start and resume hooks to the caller's onEvent callback, collects viewState,
 * and picks what to draw from its state: nothing, the loaded content, or an error view with a
 * retry. Content lays out each AddonsList section in a lazy column as a description row above a
 * card of block rows. The model is passed down as the click handler for those rows.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.addons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.OnResume
import se.lanvifen.target.presentation.base.OnScreenNameEvent
import se.lanvifen.target.presentation.base.OnStart
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.DefaultErrorStateView
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.Separator
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction

/**
 * The model defaults to the Hilt-provided AddonsViewModel, and onEvent defaults to a no-op, so
 * events are discarded unless a caller supplies a handler.
 */
@Composable
fun AddonsScreen(
    model: IAddonsViewModel = hiltViewModel<AddonsViewModel>(),
    onEvent: (BaseEvent) -> Unit = {}
) {
    model.OnScreenNameEvent(onEvent)
    model.OnEventUpdated(onEvent)
    model.OnStart()
    model.OnResume()

    // Each new emission of the view state flow recomposes the screen with the latest value.
    val viewState by model.viewState.collectAsState()

    LoadingBox(
        modifier = Modifier.fillMaxSize(),
        isLoading = viewState.isLoading
    ) {
        when (viewState.state) {
            // Before loading starts, nothing is drawn inside the loading box.
            IAddonsViewModel.State.NOT_STARTED -> Unit
            IAddonsViewModel.State.LOADED -> {
                // The model is passed as the OnClickAction, so row clicks go straight to the view
                // model.
                Content(
                    paddingValues = PaddingValues(
                        horizontal = Spacing.sideToSide.value,
                        vertical = Spacing.pageTopBottom.value
                    ),
                    state = viewState,
                    action = model
                )
            }
            IAddonsViewModel.State.ERROR -> {
                // Retrying from the error view calls the model's refresh.
                DefaultErrorStateView(
                    true,
                    modifier = Modifier.fillMaxSize(),
                    action = model::refresh
                )
            }
        }
    }
}

@Preview
@Composable
internal fun AddonsScreenPreview() {
    // The preview draws only an empty themed surface, with no screen content.
    DefaultMaterial3Theme(dynamicColor = false) {
    }
}

@Composable
private fun Content(
    paddingValues: PaddingValues,
    state: IAddonsViewModel.ViewState,
    action: OnClickAction
) {
    val sections = state.sections
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = paddingValues,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        itemsIndexed(items = sections) { index, section ->
            Column {
                // A section that is not an AddonsList draws nothing but its empty Column.
                when (section) {
                    is IAddonsViewModel.Section.AddonsList -> {
                        SectionDescription(description = section.description)
                        SectionList(
                            list = section.items,
                            action = action
                        )
                        // The spacer goes only between sections. For example, with three sections
                        // lastIndex is 2, so spacers follow indexes 0 and 1 but not 2.
                        if (index < sections.lastIndex) {
                            Spacer(Modifier.height(24.dp))
                        }
                    }
                }
            }
        }
    }
}

/**
 * As a ColumnScope extension, this can only be called inside a Column, as Content does.
 */
@Composable
private fun ColumnScope.SectionDescription(
    description: Block.ListDescription
) {
    DrawRow(block = description)
}

@Composable
private fun SectionList(
    list: List<Block>,
    action: OnClickAction
) {
    // The card adds no inner padding; each row supplies its own 16 dp padding instead.
    T2Card(
        paddingContent = PaddingValues(0.dp)
    ) {
        // list.last() throws on an empty list, so every AddonsList section must hold at least one
        // item.
        val last = list.last()
        list.forEachIndexed { index, it ->
            DrawRow(
                modifier = PaddingValues(16.dp),
                block = it,
                onClickBlockAction = action
            )
            // No separator after the last row
            if (index != list.lastIndex) {
                // For example, three rows give lastIndex 2, so separators are drawn after rows 0
                // and 1, which makes two in all.
                Separator(modifier = Modifier.padding(horizontal = 16.dp))
            }
        }
    }
}
