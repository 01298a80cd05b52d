/*
 * Draws a router's network settings from a view model's view state and sends every row tap back to
 * that model. The composable hooks the model into screen-name, event, start and resume handling,
 * collects viewState, and turns a SnackBar event into a snackbar before marking the event
 * consumed. Sections are laid out in a LazyColumn inside a LoadingBox. Each section has its own
 * drawing function, and every block ends up in a card built by BlockCard.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.OnResume
import se.lanvifen.target.presentation.base.OnScreenNameEvent
import se.lanvifen.target.presentation.base.OnStart
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.components.SnackbarDelegate
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction

/**
 * The router's network name and password rows, then the Wi-Fi band switches. A change made on the
 * name or password screen comes back as a snackbar event in the view state.
 */
@Composable
fun NetworkSettingsScreen(
    model: INetworkSettingsViewModel = hiltViewModel<NetworkSettingsViewModel>(),
    snackbarDelegate: SnackbarDelegate = SnackbarDelegate(),
    onEvent: (BaseEvent) -> Unit = {},
) {
    // Only the screen-name and event hooks receive onEvent; the start and resume hooks get nothing
    // but the model.
    model.OnScreenNameEvent(onEvent)
    model.OnEventUpdated(onEvent)
    model.OnStart()
    model.OnResume()
    // collectAsState recomposes this function on each new view state, so the event check below
    // runs again every time.
    val state by model.viewState.collectAsState()
    val scope = rememberCoroutineScope()

    // remember { 0.dp } returns the same zero each time, so the delegate's bottom padding is reset
    // to zero on every recomposition.
    snackbarDelegate.paddingBottom = remember { 0.dp }

    // The event is handled during composition rather than in an effect, so it is shown on the pass
    // that first sees it. Binding it to event lets the SnackBar branch read messageResId.
    when (val event = state.event) {
        is INetworkSettingsViewModel.Event.SnackBar -> {
            // An indefinite snackbar stays until it is dismissed, so any snackbar still shown is
            // dismissed first and the new message takes its place.
            snackbarDelegate.dismiss()
            snackbarDelegate.showSnackbar(
                message = stringResource(event.messageResId),
                withDismissAction = true,
                duration = SnackbarDuration.Indefinite,
                scope = scope,
            )
            // Reset to None, so the snackbar is shown once per event.
            model.onEventConsumed()
        }
        INetworkSettingsViewModel.Event.None -> Unit
    }

    LoadingBox(
        modifier = Modifier.fillMaxSize(),
        isLoading = state.isLoading,
    ) {
        // The model itself is passed as the OnClickAction, so each row in every section reports
        // its tap straight to it.
        Content(
            paddingValues = PaddingValues(
                horizontal = Spacing.sideToSide.value,
                vertical = Spacing.pageTopBottom.value,
            ),
            viewState = state,
            onClick = model,
        )
    }
}

@Composable
private fun Content(
    paddingValues: PaddingValues,
    viewState: INetworkSettingsViewModel.ViewState,
    onClick: OnClickAction,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = paddingValues,
    ) {
        // The index only decides spacing: with two sections, a spacer follows index 0 and none
        // follows index 1, the last.
        itemsIndexed(viewState.sections) { index, section ->
            Column {
                when (section) {
                    is INetworkSettingsViewModel.Section.NetworkSettings -> NetworkSettingsSection(section, onClick)
                    is INetworkSettingsViewModel.Section.WifiSettings -> WifiSettingsSection(section, onClick)
                }
                if (index != viewState.sections.lastIndex) {
                    Spacer(Modifier.padding(Spacing.betweenCards.value))
                }
            }
        }
    }
}

/**
 * The title and message rows are drawn only when they are not null; all of the section's blocks
 * then share one card.
 */
@Composable
private fun ColumnScope.NetworkSettingsSection(
    section: INetworkSettingsViewModel.Section.NetworkSettings,
    onClick: OnClickAction,
) {
    section.title?.let { DrawRow(block = it, onClickBlockAction = onClick) }
    section.message?.let { DrawRow(block = it, onClickBlockAction = onClick) }
    BlockCard(section.blocks, onClick)
}

@Composable
private fun ColumnScope.WifiSettingsSection(
    section: INetworkSettingsViewModel.Section.WifiSettings,
    onClick: OnClickAction,
) {
    // As in the network section, a null title or description row is skipped.
    section.title?.let { DrawRow(block = it, onClickBlockAction = onClick) }
    section.description?.let { DrawRow(block = it, onClickBlockAction = onClick) }
    // Each inner list is one card; the cards are spaced like the sections.
    section.blocks.forEachIndexed { index, blocks ->
        BlockCard(blocks, onClick)
        if (index != section.blocks.lastIndex) {
            Spacer(Modifier.padding(Spacing.betweenCards.value))
        }
    }
}

@Composable
private fun BlockCard(
    blocks: List<Block>,
    onClick: OnClickAction,
) {
    // Zero content padding lets the rows reach the card's edges. With three blocks, dividers inset
    // by 16 dp follow the first and second, and only the third gets isLastBlock. An empty list
    // gives an empty card.
    T2Card(paddingContent = PaddingValues(0.dp)) {
        blocks.forEachIndexed { index, block ->
            DrawRow(
                block = block,
                isLastBlock = index == blocks.lastIndex,
                onClickBlockAction = onClick,
            )
            if (index != blocks.lastIndex) {
                HorizontalDivider(Modifier.padding(horizontal = 16.dp))
            }
        }
    }
}
