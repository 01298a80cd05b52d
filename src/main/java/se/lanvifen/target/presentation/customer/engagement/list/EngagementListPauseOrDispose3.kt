package se.lanvifen.target.presentation.customer.engagement.list

import k6.e_2
import k6.f_2

class EngagementListPauseOrDispose3(private val navEntry: f_2?) : e_2 {

    /**
     * Pausing or disposing runs nothing; navEntry may be null.
     */
    override fun runPauseOrOnDisposeEffect() {}
}
