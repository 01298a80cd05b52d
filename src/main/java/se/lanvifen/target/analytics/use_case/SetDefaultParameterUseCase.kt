/*
 * Hands one parameter unchanged to the analytics repository's default-parameter setter and returns
 * that call's result.
 */
package se.lanvifen.target.analytics.use_case

import se.lanvifen.target.analytics.core.Parameter
import se.lanvifen.target.analytics.repository.AnalyticsRepository

class SetDefaultParameterUseCase(private val analyticsRepository: AnalyticsRepository) {
    operator fun invoke(parameter: Parameter) = analyticsRepository.setDefaultParameter(parameter)
}
