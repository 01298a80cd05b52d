/*
 * Forwards every event from the view model's eventFlow to a composable's callback.
 */
package se.lanvifen.target.presentation.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.collectLatest
import se.lanvifen.target.presentation.base.events.BaseEvent

@Composable
fun IEventViewModel.OnEventUpdated(
    onEvent: (BaseEvent) -> Unit = {},
) {
    // The constant key starts collection once and cancels it when the composable leaves
    // composition.
    LaunchedEffect(true) {
        eventFlow.collectLatest { onEvent(it) }
    }
}
