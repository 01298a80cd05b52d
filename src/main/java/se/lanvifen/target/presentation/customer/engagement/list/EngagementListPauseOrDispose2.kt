package se.lanvifen.target.presentation.customer.engagement.list

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult as e_2
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope as f_2

class EngagementListPauseOrDispose2(private val navEntry: f_2?) : e_2 {

    /**
     * Pausing or disposing runs nothing; navEntry may be null.
     */
    override fun runPauseOrOnDisposeEffect() {}
}
