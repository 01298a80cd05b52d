/*
 * Reports a press to the interaction source so it can show indication, waits for the press to end,
 * then opens the menu at the press position and stores that position.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

internal suspend fun PressGestureScope.handlePressAndExpand(
    interactionSource: MutableInteractionSource,
    onExpanded: (Offset) -> Unit,
    currentOffset: MutableState<Offset>,
    offset: Offset
) {
    val press = PressInteraction.Press(offset)
    interactionSource.emit(press)
    // The result is ignored, so the menu opens and the offset is saved whether the press was
    // released or cancelled.
    tryAwaitRelease()
    onExpanded(offset)
    currentOffset.value = offset
    interactionSource.emit(PressInteraction.Release(press))
}
