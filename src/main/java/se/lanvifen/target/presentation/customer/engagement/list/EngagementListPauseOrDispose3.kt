/*
 * Returns a pause-or-dispose result whose effect body is empty, so pausing or leaving composition
 * runs no work.
 */
package se.lanvifen.target.presentation.customer.engagement.list

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

class EngagementListPauseOrDispose3(private val navEntry: LifecycleResumePauseEffectScope?) : LifecyclePauseOrDisposeEffectResult {

    override fun runPauseOrOnDisposeEffect() {}
}
