/*
 * Hands one ScreenView unchanged to the analytics repository's trackScreen and returns that call's
 * result.
 */
package se.lanvifen.target.analytics.use_case

import se.lanvifen.target.analytics.core.ScreenView
import se.lanvifen.target.analytics.repository.AnalyticsRepository

class TrackScreenUseCase(private val analyticsRepository: AnalyticsRepository) {
    operator fun invoke(screenView: ScreenView) = analyticsRepository.trackScreen(screenView)
}
