/*
 * Fans start and stop calls out to each wrapped analytics service, in list order.
 */
package se.lanvifen.target.analytics.services

internal class AnalyticsServices(private val services: List<IAnalyticsService>) : IAnalyticsServices {

    override fun startObserve() {
        services.forEach { it.startObserve() }
    }

    override fun stopObserve() {
        services.forEach { it.stopObserve() }
    }
}
