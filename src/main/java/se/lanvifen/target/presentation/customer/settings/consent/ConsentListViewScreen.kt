/*
 * Shows a customer's consents as a scrollable card of switch rows, backed by a view model that
 * exposes a view state, a screen name and an event flow. ConsentListViewScreen collects the view
 * state and, inside a loading overlay, shows the list, an empty view or an error view with retry.
 * Each row reports toggles up through ConsentListView, which calls the view model's onClick with
 * the consent id as a string and the new checked value. The screen also passes the view model's
 * events and its title to the caller's onEvent.
 */
package se.lanvifen.target.presentation.customer.settings.consent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.flow.collectLatest
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.SwitchData
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.DefaultErrorStateView
import se.lanvifen.target.presentation.components.EmptyStateModel
import se.lanvifen.target.presentation.components.EmptyStateView
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.NoClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction
import se.lanvifen.target.presentation.util.observeAsState

/**
 * Draws one consent as a list item with a switch. The header falls back to an empty string when
 * displayName is null. The description may wrap to any number of lines. A null allowedToHandle is
 * treated like false, both for the switch flag and for the row's click action.
 */
@Composable
internal fun ConsentItemViewRow(
    modifier: Modifier,
    consent: IConsentListViewModel.ConsentData,
    onConsentToggled: (Boolean, Int?) -> Unit = { _, _ -> }
) {
    Column(modifier = modifier) {
        // Both the switch and a click on the whole block call onConsentToggled. The switch passes
        // the value it reports, while the block click passes the inverse of the current enabled
        // value, so a row with enabled false sends true.
        DrawRow(
            block = Block.ListItem(
                header = consent.displayName ?: "",
                subHeader = consent.description,
                subHeaderMaxLines = Int.MAX_VALUE,
                switch = SwitchData(
                    consent.allowedToHandle == true,
                    consent.enabled
                ) { onConsentToggled.invoke(it, consent.id) },
                clickAction = if (consent.allowedToHandle == true) AnyClickAction else NoClickAction
            ),
            isLastBlock = true,
            onClickBlockAction = OnClickAction { onConsentToggled.invoke(!consent.enabled, consent.id) }
        )
    }
}

/**
 * Lays out all consent rows inside one card, with an outline-colored divider between rows.
 */
@Composable
fun ConsentListView(
    data: IConsentListViewModel.ViewState,
    viewModel: IConsentListViewModel
) {
    Surface(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .navigationBarsPadding()
        ) {
            T2Card(
                padding = PaddingValues(
                    horizontal = Spacing.sideToSide.value,
                    vertical = Spacing.pageTopBottom.value
                ),
                paddingContent = PaddingValues(0.dp)
            ) {
                data.consents.forEachIndexed { index, consent ->
                    ConsentItemViewRow(
                        modifier = Modifier.fillMaxWidth(),
                        consent = consent,
                        onConsentToggled = { checked, id ->
                            if (id != null) {
                                // Only rows with an id reach the view model. A toggle on a consent
                                // whose id is null is dropped.
                                viewModel.onClick(id.toString(), checked)
                            }
                        }
                    )

                    // Divider between rows, not after the last one
                    if (index < data.consents.size - 1) {
                        HorizontalDivider(
                            modifier = Modifier.background(MaterialTheme.colorScheme.outline),
                            thickness = 0.5.dp
                        )
                    }
                }
            }
        }

        // The spacer is a child of the Surface, after the Column, and is added only when at least
        // one consent exists.
        if (data.consents.isNotEmpty()) {
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

@Preview
@Composable
fun ConsentListViewPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        // Passes no arguments, so the screen's default Hilt view model is used.
        ConsentListViewScreen()
    }
}

/**
 * Wires the view model to the UI. Its effects must run before the content, so the title and events
 * reach onEvent while the state is shown.
 */
@Composable
fun ConsentListViewScreen(
    viewModel: IConsentListViewModel = hiltViewModel<ConsentListViewModel>(),
    onEvent: (BaseEvent) -> Unit = {}
) {
    val screenNameState by viewModel.screenName
    val lifeCycleValue = LocalLifecycleOwner.current.lifecycle.observeAsState().value

    // Publish the screen title while the screen is created, started or resumed
    LaunchedEffect(screenNameState, lifeCycleValue) {
        // The effect runs again whenever the title or the lifecycle event changes. After a pause,
        // the next ON_RESUME compares true and the title is sent again.
        if (lifeCycleValue <= Lifecycle.Event.ON_RESUME) {
            onEvent.invoke(UiEvent.Title(screenNameState))
        }
    }

    // The constant key starts the collection once per entry into composition. It keeps going
    // across recompositions until the screen leaves composition.
    LaunchedEffect(true) {
        viewModel.eventFlow.collectLatest { event ->
            onEvent.invoke(event)
        }
    }

    val viewState by viewModel.viewState.collectAsState()
    LoadingBox(
        Modifier.fillMaxSize(),
        TextData(R.string.generic_loading_content),
        viewState.isLoading
    ) {
        // Each of the three states maps to one view. The loading flag is handled separately by
        // LoadingBox.
        when (viewState.state) {
            IConsentListViewModel.State.DATA -> {
                ConsentListView(
                    data = viewState,
                    viewModel = viewModel
                )
            }

            IConsentListViewModel.State.EMPTY -> { ConsentNoData() }
            IConsentListViewModel.State.ERROR -> {
                // The retry action asks the view model to refresh.
                DefaultErrorStateView(
                    isVisible = true,
                    action = { viewModel.refresh() }
                )
            }
        }
    }
}


/**
 * Shows the default empty state for the EMPTY view state.
 */
@Composable
fun ConsentNoData() {
    EmptyStateView(
        model = EmptyStateModel.Default
    )
}
