/*
 * Renders a balances screen from a view model's state. BalancesScreen calls the model's
 * screen-name, start and resume hooks, collects its viewState, and wraps a lazy list of sections
 * in a LoadingBox driven by isLoading. Each section has an optional title above a card of rows.
 * Spacers and dividers go only between items, so the last section or row has no trailing gap.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.balances

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import se.lanvifen.target.presentation.base.OnResume
import se.lanvifen.target.presentation.base.OnScreenNameEvent
import se.lanvifen.target.presentation.base.OnStart
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.ListTitle

@Composable
internal fun BalancesScreen(
    model: IBalancesViewModel = hiltViewModel<BalancesViewModel>(),
    onScreenNameEvent: (BaseEvent) -> Unit = {},
) {
    model.OnScreenNameEvent(onScreenNameEvent)
    model.OnStart()
    model.OnResume()

    // collectAsState recomposes this screen whenever viewState emits, so both the loading flag and
    // the section list follow the model.
    val state by model.viewState.collectAsState()
    LoadingBox(
        isLoading = state.isLoading,
    ) {
        Balances(
            sections = state.sections,
        )
    }
}

@Composable
private fun Balances(
    sections: List<IBalancesViewModel.Section>,
) {
    // Remembered so the scroll position survives recomposition when new sections arrive.
    val lazyListState = rememberLazyListState()
    LazyColumn(
        modifier = Modifier
            .fillMaxHeight(),
        state = lazyListState,
        contentPadding = PaddingValues(
            start = Spacing.sideToSide.value,
            top = Spacing.sideToSide.value,
            end = Spacing.sideToSide.value,
            bottom = Spacing.sideToSide.value,
        ),
        horizontalAlignment = Alignment.Start,
    ) {
        itemsIndexed(
            items = sections,
        ) { index, section ->
            Column {
                when (section) {
                    is IBalancesViewModel.Section.Bucket -> {
                        BalanceSection(section)
                    }
                }
            }
            // Gap between sections only: with three sections, indices 0 and 1 get a spacer and
            // index 2, the lastIndex, does not.
            if (index < sections.lastIndex) {
                Spacer(Modifier.height(Spacing.md.value))
            }
        }
    }
}

@Composable
private fun ColumnScope.BalanceSection(section: IBalancesViewModel.Section.Bucket) {
    // The gap under the title is added only when a card follows, so a title with no blocks leaves
    // no trailing space.
    section.title?.let { title ->
        ListTitle(block = title)
        if (section.blocks.isNotEmpty()) {
            Spacer(Modifier.height(Spacing.md.value))
        }
    }

    BalanceSectionCard(blocks = section.blocks)
}

@Composable
private fun ColumnScope.BalanceSectionCard(blocks: List<Block>) {
    // An empty block list draws no card at all, so a section may show only its title, or nothing
    // if the title is null too.
    if (blocks.isNotEmpty()) {
        T2Card(
            content = {
                blocks.forEachIndexed { index, block ->
                    DrawRow(
                        block = block,
                        section = index,
                        isLastBlock = index == blocks.lastIndex,
                    )
                    // Between rows only: with two blocks, one divider and spacer follow row 0 and
                    // none follow row 1.
                    if (index < blocks.lastIndex) {
                        HorizontalDivider()
                        Spacer(Modifier.height(Spacing.md.value))
                    }
                }
            }
        )
    }
}

@Preview
@Composable
fun BalancesScreenPreview() {
    // Dynamic color is turned off so the preview uses the theme's fixed palette.
    DefaultMaterial3Theme(dynamicColor = false) {
        BalancesScreen()
    }
}
