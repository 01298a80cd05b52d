/*
 * Returns the top-level screen name held by the analytics repository, which may be null.
 */
package se.lanvifen.target.analytics.use_case

import se.lanvifen.target.analytics.repository.AnalyticsRepository

class GetTopLevelScreenNameUseCase(private val analyticsRepository: AnalyticsRepository) {
    operator fun invoke(): String? = analyticsRepository.getTopLevelScreenName()
}
