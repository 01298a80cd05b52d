/*
 * Passes an analytics Flow, not a coroutine flow, unchanged to the repository's trackFlow.
 */
package se.lanvifen.target.analytics.use_case

import se.lanvifen.target.analytics.core.Flow
import se.lanvifen.target.analytics.repository.AnalyticsRepository

class TrackFlowUseCase(private val analyticsRepository: AnalyticsRepository) {
    operator fun invoke(flow: Flow) = analyticsRepository.trackFlow(flow)
}
