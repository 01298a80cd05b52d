/*
 * Pause-or-dispose result for a resume/pause lifecycle effect whose cleanup is empty, so pausing
 * or leaving composition runs no extra work.
 */
package se.lanvifen.target.presentation.customer.engagement.details

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

internal class PauseOrDisposeEffectFirst(
    val scope: LifecycleResumePauseEffectScope,
) : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {
    }
}
