/*
 * Shows the engagement widget's configuration screen, driven by the view model's collected view
 * state. A signed-out user sees a logged-out empty state, a signed-in user with no engagements
 * sees an empty-products state, and otherwise a scrollable list of engagement cards is shown.
 * Tapping a card passes that item to the view model's onItemClicked, and each close button calls
 * onCancelClicked. While the screen is composed outside the layout preview, a side effect also
 * sets the system bar icon appearance to suit the current theme.
 */
package se.lanvifen.target.widget.engagement.presentation.configuration

import android.app.Activity
import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.view.WindowCompat
import androidx.hilt.navigation.compose.hiltViewModel
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body2
import se.lanvifen.target.presentation.base.ui.themes.material3.bodyBold2
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurfaceSubdued
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.EmptyStateModel
import se.lanvifen.target.presentation.components.EmptyStateView
import se.lanvifen.target.presentation.components.WhiteLabelButton
import se.lanvifen.target.presentation.util.orDash
import se.lanvifen.target.widget.engagement.data.local.entities.EngagementWidgetItem

/**
 * Used by the list only when it receives an empty list. The weighted spacer pushes the close
 * button toward the bottom of the column.
 */
@Composable
private fun ConfigurationEmptyItemView(
    model: IConfigurationViewModel,
) {
    Column(Modifier.fillMaxSize()) {
        T2Card(
            padding = PaddingValues(horizontal = Spacing.sideToSide.value),
        ) {
            Text("")
        }
        Spacer(modifier = Modifier.height(Spacing.betweenCards.value))
        Spacer(modifier = Modifier.weight(1f))
        WhiteLabelButton(
            modifier = Modifier.padding(horizontal = Spacing.sideToSide.value).fillMaxWidth(),
            model = ButtonModel(
                text = TextData(R.string.generic_action_close),
                onClick = { model.onCancelClicked() },
            )
        )
    }
}

/**
 * Whole card is clickable and hands its own item back through onClick, so callers can pass a
 * method reference such as model::onItemClicked.
 */
@Composable
fun ConfigurationItemView(item: EngagementWidgetItem, onClick: (EngagementWidgetItem) -> Unit) {
    T2Card(
        padding = PaddingValues(horizontal = Spacing.sideToSide.value),
        onClick = { onClick(item) },
        enabled = true,
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = item.name.orDash(),
                    style = MaterialTheme.typography.bodyBold2,
                    color = MaterialTheme.colorScheme.onSurface,
                )
                Spacer(modifier = Modifier.height(Spacing.xs.value))
                Text(
                    text = item.msisdn.orDash(),
                    style = MaterialTheme.typography.body2,
                    color = MaterialTheme.colorScheme.onSurfaceSubdued,
                )
            }
            // Centred vertically so the chevron stays aligned when the two text lines change
            // height.
            Icon(
                painter = Icons.AngleRight.painter(),
                contentDescription = Icons.AngleRight.contentDescription(),
                modifier = Modifier.align(Alignment.CenterVertically),
                tint = Icons.AngleRight.color(),
            )
        }
    }
}

@Preview
@Composable
fun ConfigurationItemViewPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        Text("")
    }
}

/**
 * The content padding is applied and then consumed, so inset-aware modifiers further down do not
 * add the same insets again.
 */
@Composable
private fun ConfigurationListView(
    contentPadding: PaddingValues,
    model: IConfigurationViewModel,
    list: List<EngagementWidgetItem>,
) {
    LazyColumn(
        modifier = Modifier.padding(contentPadding).consumeWindowInsets(contentPadding).fillMaxSize()
    ) {
        // Leading spacer so the first card has the same gap above it as between cards.
        item {
            Spacer(modifier = Modifier.height(Spacing.betweenCards.value))
        }
        if (list.isEmpty()) {
            item {
                ConfigurationEmptyItemView(model)
            }
        } else {
            itemsIndexed(
                items = list,
            ) { index, product ->
                ConfigurationItemView(product, model::onItemClicked)
                // Adds a gap only between cards, never after the last one. For three items,
                // spacers follow indices 0 and 1, since index < 2.
                if (index < list.size - 1) {
                    Spacer(modifier = Modifier.height(Spacing.betweenCards.value))
                }
            }
        }
    }
}

/**
 * Signed-in variant of the empty state, shown when there are no engagements.
 */
@Composable
private fun EmptyProductsView(
    contentPadding: PaddingValues,
    model: IConfigurationViewModel,
) {
    EmptyStateView(contentPadding, model, loggedIn = true)
}

/**
 * Signed-out variant of the same empty state.
 */
@Composable
private fun NotLoggedInView(
    contentPadding: PaddingValues,
    model: IConfigurationViewModel,
) {
    EmptyStateView(contentPadding, model, loggedIn = false)
}

/**
 * This overload differs from the imported EmptyStateView by its parameter list, and the call below
 * resolves to the imported one taking only a model.
 */
@Composable
private fun EmptyStateView(
    contentPadding: PaddingValues,
    model: IConfigurationViewModel,
    loggedIn: Boolean,
) {
    // The login flag alone picks which preset empty-state model is used.
    val emptyModel = if (loggedIn) EmptyStateModel.WidgetEmpty else EmptyStateModel.WidgetLoggedOut
    // The navigation bar and IME paddings come after the content padding is consumed, so they add
    // only insets that are not already covered.
    Surface(
        modifier = Modifier.padding(contentPadding).consumeWindowInsets(contentPadding).fillMaxSize()
            .navigationBarsPadding().imePadding()
    ) {
        // Keeps the preset's content but replaces its button with a close action that cancels
        // through the view model.
        EmptyStateView(
            model = emptyModel.copy(
                button = ButtonModel(
                    text = TextData(R.string.generic_action_close),
                    onClick = { model.onCancelClicked() },
                ),
            )
        )
    }
}

@Composable
fun ConfigurationScreen(
    model: IConfigurationViewModel = hiltViewModel<ConfigurationViewModel>(),
    onEvent: (event: BaseEvent) -> Unit = {},
) {
    // Hands the caller's onEvent to the view model through OnEventUpdated on every composition.
    model.OnEventUpdated(onEvent)
    val view = LocalView.current
    // Skipped in the layout preview, where the view's context need not be an Activity and the cast
    // below would fail.
    if (!view.isInEditMode) {
        val darkTheme = isSystemInDarkTheme()
        // Match the system bar appearance to the current theme
        SideEffect {
            val isLight = WidgetConfigurationThemeUtil.isAppearanceLightStatusBars(darkTheme)
            // Requires the composition to be hosted directly by an Activity context, otherwise the
            // cast throws.
            val window = (view.context as Activity).window
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = isLight
            // Navigation bar icons are always drawn in their light-on-dark style, whatever the
            // theme.
            WindowCompat.getInsetsController(window, view).isAppearanceLightNavigationBars = false
            // isNavigationBarContrastEnforced exists only from API 29, hence the guard. Turning it
            // off stops the system adding a contrast scrim behind the navigation bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                window.isNavigationBarContrastEnforced = false
            }
        }
    }

    // Each new state emitted by viewState recomposes the screen and re-runs the branch below.
    val state by model.viewState.collectAsState()
    val engagements = state.engagements

    // Login is checked before emptiness, so a signed-out user sees the logged-out state even if
    // engagements is not empty.
    Scaffold(
        topBar = {},
        containerColor = MaterialTheme.colorScheme.surface,
        contentColor = MaterialTheme.colorScheme.onSurface,
    ) { contentPadding ->
        if (state.isLoggedIn) {
            if (engagements.isEmpty()) {
                EmptyProductsView(contentPadding, model)
            } else {
                ConfigurationListView(contentPadding, model, engagements)
            }
        } else {
            NotLoggedInView(contentPadding, model)
        }
    }
}
