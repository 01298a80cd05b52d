/*
 * Gives a resume-pause effect scope the result object Compose runs on lifecycle pause or when the
 * effect is disposed.
 */
package se.lanvifen.target.presentation.more.contact

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

private class OnPauseOrDisposeEffect(
    private val scope: LifecycleResumePauseEffectScope,
) : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {
    }
}
