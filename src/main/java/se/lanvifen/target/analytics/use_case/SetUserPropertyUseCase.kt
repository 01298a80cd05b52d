/*
 * Hands one user property unchanged to the analytics repository's setter and returns that call's
 * result.
 */
package se.lanvifen.target.analytics.use_case

import se.lanvifen.target.analytics.core.UserProperty
import se.lanvifen.target.analytics.repository.AnalyticsRepository

class SetUserPropertyUseCase(private val analyticsRepository: AnalyticsRepository) {
    operator fun invoke(userProperty: UserProperty) = analyticsRepository.setUserProperty(userProperty)
}
