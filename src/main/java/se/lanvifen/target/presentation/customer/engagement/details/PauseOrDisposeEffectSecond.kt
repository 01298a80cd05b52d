/*
 * Second pause-or-dispose result of the same shape, again with an empty cleanup, so neither a
 * pause nor leaving composition triggers any action.
 */
package se.lanvifen.target.presentation.customer.engagement.details

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

internal class PauseOrDisposeEffectSecond(
    val scope: LifecycleResumePauseEffectScope,
) : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {
    }
}
