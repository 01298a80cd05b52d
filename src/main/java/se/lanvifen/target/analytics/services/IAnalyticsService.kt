/*
 * A component that can start and stop observing analytics streams.
 */
package se.lanvifen.target.analytics.services

internal interface IAnalyticsService {

    fun startObserve()

    fun stopObserve()
}
