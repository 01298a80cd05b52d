/*
 * Renders the router settings page for a broadband engagement from a view model's state flow. The
 * public screen wires the lifecycle and event hooks, shows a one-shot snackbar when the state
 * carries one, and wraps the body in a loading box. Content chooses between an error view with
 * retry, an empty view, or a lazy list of sections. Each section draws an optional title row plus
 * a card of block rows, and the view model is passed to every row as its click-action handler.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router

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
import se.lanvifen.target.presentation.components.EmptyStateModel
import se.lanvifen.target.presentation.components.EmptyStateView
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.components.SnackbarDelegate
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow

@Composable
fun RouterSettingsScreen(
    model: IRouterSettingsViewModel = hiltViewModel<RouterSettingsViewModel>(),
    snackbarDelegate: SnackbarDelegate = SnackbarDelegate(),
    onEvent: (BaseEvent) -> Unit = {},
) {
    model.OnScreenNameEvent(onEvent)
    model.OnEventUpdated(onEvent)
    model.OnStart()
    model.OnResume()
    // Every new state recomposes the whole screen, which re-runs the event check below.
    val state by model.viewState.collectAsState()
    val scope = rememberCoroutineScope()

    // The remembered value is computed once, but the assignment runs on each composition, so the
    // delegate's bottom padding is reset to zero every time.
    snackbarDelegate.paddingBottom = remember { 0.dp }

    // Events are handled during composition, so each one must be marked consumed, or a
    // recomposition with the same state would show it again.
    if (state.event != IRouterSettingsViewModel.Event.None) {
        when (val event = state.event) {
            is IRouterSettingsViewModel.Event.SnackBar -> {
                // Because the snackbar is indefinite and stays until the user dismisses it, any
                // earlier one is dismissed first so that messages do not pile up.
                snackbarDelegate.dismiss()
                snackbarDelegate.showSnackbar(
                    message = stringResource(event.messageResId),
                    withDismissAction = true,
                    duration = SnackbarDuration.Indefinite,
                    scope = scope,
                )
            }
            else -> {}
        }
        // This runs for every non-None event, including kinds the when above ignores.
        model.onEventConsumed()
    }

    LoadingBox(
        modifier = Modifier.fillMaxSize(),
        isLoading = state.isLoading,
    ) {
        // The spacing tokens become the list's content padding, so they surround the whole
        // scrolling list rather than each card.
        Content(
            paddingValues = PaddingValues(
                horizontal = Spacing.sideToSide.value,
                vertical = Spacing.pageTopBottom.value,
            ),
            hasError = state.hasError,
            sections = state.sections,
            viewModel = model
        )
    }
}

@Composable
private fun Content(
    paddingValues: PaddingValues,
    hasError: Boolean,
    sections: List<IRouterSettingsViewModel.Section>,
    viewModel: IRouterSettingsViewModel,
) {
    // Order matters here: an error wins over an empty list, so an error with no sections shows the
    // retry view, which calls refresh, not the empty view.
    when {
        hasError -> DefaultErrorStateView(true, action = viewModel::refresh)
        sections.isEmpty() -> EmptyStateView(model = EmptyStateModel.Default)
        else -> {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = paddingValues,
            ) {
                // The index is only used to leave out the spacer after the last section.
                itemsIndexed(sections) { index, section ->
                    Column {
                        // Only the specification card gets inner padding
                        val sectionPadding = when (section) {
                            is IRouterSettingsViewModel.Section.Messages -> PaddingValues(0.dp)
                            is IRouterSettingsViewModel.Section.Specification -> PaddingValues(16.dp)
                            is IRouterSettingsViewModel.Section.Routers -> PaddingValues(0.dp)
                            is IRouterSettingsViewModel.Section.SettingsList -> PaddingValues(0.dp)
                        }
                        Section(
                            paddingValues = sectionPadding,
                            section = section,
                            model = viewModel
                        )
                        // With three sections, two spacers are drawn. A Spacer with only padding
                        // gets a height of twice the betweenCards value.
                        if (index != sections.lastIndex) {
                            Spacer(Modifier.padding(Spacing.betweenCards.value))
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun ColumnScope.Section(
    paddingValues: PaddingValues,
    section: IRouterSettingsViewModel.Section,
    model: IRouterSettingsViewModel,
) {
    // The title is drawn above the card, outside it, and is never marked as the last block.
    section.title?.let {
        DrawRow(
            block = it,
            isLastBlock = false,
            onClickBlockAction = model,
        )
    }
    // The card itself adds no padding. The section-specific padding is applied to each row
    // instead.
    T2Card(paddingContent = PaddingValues(0.dp)) {
        section.blocks.forEachIndexed { index, block ->
            DrawRow(
                modifier = paddingValues,
                block = block,
                isLastBlock = index == section.blocks.lastIndex,
                onClickBlockAction = model,
            )
            // Dividers go only between blocks and are inset 16dp on each side. For example, four
            // blocks give three dividers, and only the fourth row gets isLastBlock true.
            if (index != section.blocks.lastIndex) {
                HorizontalDivider(Modifier.padding(horizontal = 16.dp))
            }
        }
    }
}

@Composable
@Preview
fun RouterSettingsScreenPreview() {
    // Dynamic colour is turned off so the preview uses the theme's fixed palette.
    DefaultMaterial3Theme(dynamicColor = false) {
        RouterSettingsScreen()
    }
}
