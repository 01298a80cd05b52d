/*
 * A MutableInteractionSource that discards every interaction: tryEmit reports success without
 * storing anything, emit does nothing, and interactions is always an empty flow, so any indication
 * observing it never sees a press.
 */
package se.lanvifen.target.presentation.base.ui.interaction

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

internal object NoRippleInteractionSource: MutableInteractionSource {
    override fun tryEmit(interaction: Interaction): Boolean {
        return true
    }

    override suspend fun emit(interaction: Interaction) {
    }

    override val interactions: Flow<Interaction>
        get() = emptyFlow()
}
