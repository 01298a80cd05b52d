/*
 * Wraps the login flag in a Parameter under the LOGIN_STATUS key and hands it to the analytics
 * repository as a default parameter, so both true and false are passed on.
 */
package se.lanvifen.target.analytics.use_case

import se.lanvifen.target.analytics.core.DefaultParamKeys
import se.lanvifen.target.analytics.core.Parameter
import se.lanvifen.target.analytics.repository.AnalyticsRepository

class SetLoginStatusUseCase(private val analyticsRepository: AnalyticsRepository) {
    operator fun invoke(isLoggedIn: Boolean) = analyticsRepository.setDefaultParameter(
        Parameter(
            key = DefaultParamKeys.LOGIN_STATUS.key,
            value = isLoggedIn,
        )
    )
}
