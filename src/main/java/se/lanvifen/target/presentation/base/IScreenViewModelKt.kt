/*
 * Sends a screen's title and top bar actions to a callback as UiEvent values on each resume, and
 * again whenever either value changes while resumed.
 */
package se.lanvifen.target.presentation.base

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.LifecycleResumeEffect
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent

@Composable
fun IScreenViewModel.OnScreenNameEvent(
    onEvent: (BaseEvent) -> Unit = {},
) {
    val title = screenName.value
    // Keyed on the title, so a new title reruns the effect and sends it again. The pause handler
    // does nothing.
    LifecycleResumeEffect(title) {
        onEvent(UiEvent.Title(title))
        onPauseOrDispose { }
    }
}

@Composable
fun IScreenViewModel.OnTopBarActionEvent(
    onEvent: (BaseEvent) -> Unit = {},
) {
    val actions = topBarActions.value
    LifecycleResumeEffect(actions) {
        onEvent(UiEvent.TopBar(actions))
        onPauseOrDispose { }
    }
}
