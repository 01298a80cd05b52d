/*
 * Renders the welcome content full-screen and connects it to its model. The model's event and
 * lifecycle hooks are attached first. Its view state is then collected, so each new state
 * recomposes the empty-state view. System back presses are sent to the model. A preview shows the
 * screen with WelcomeViewModelCompose inside the default theme with dynamic color off.
 */
package se.lanvifen.target.presentation.welcome

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.ui.Modifier
import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.OnResume
import se.lanvifen.target.presentation.base.OnStart
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.components.EmptyStateView

/**
 * This screen should be showed once.
 *
 */
@Composable
fun WelcomeScreen(model: IWelcomeViewModel = hiltViewModel<WelcomeViewModel>(), onEvent: (BaseEvent) -> Unit = {}) {

    model.OnEventUpdated(onEvent)
    model.OnStart()
    model.OnResume()
    val state by model.viewState.collectAsState()

    // remember(model) keeps one back lambda per model instance, so recompositions reuse it and a
    // new model gets a new one.
    BackHandler(onBack = remember(model) { { model.onBackPressed() } })

    // statusBarsPadding keeps the content clear of the status bar.
    Surface(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
        EmptyStateView(model = state.emptyStateModel)
    }
}

@Preview
@Composable
fun WelcomeScreenPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        Surface {
            WelcomeScreen(WelcomeViewModelCompose())
        }
    }

}
