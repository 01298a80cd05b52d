/*
 * Forwards a top-level screen name, null included, to the analytics repository and returns
 * nothing.
 */
package se.lanvifen.target.analytics.use_case

import se.lanvifen.target.analytics.repository.AnalyticsRepository

class SetTopLevelScreenNameUseCase(private val analyticsRepository: AnalyticsRepository) {
    operator fun invoke(topLevelScreenName: String?) {
        analyticsRepository.setTopLevelScreenName(topLevelScreenName)
    }
}
