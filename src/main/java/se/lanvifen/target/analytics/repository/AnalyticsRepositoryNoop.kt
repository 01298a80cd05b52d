/*
 * Satisfies the analytics hub contract without moving any data: each call writes one Timber debug
 * line. Consumers of its streams receive completion at once, so services subscribed to it never
 * receive values.
 */
package se.lanvifen.target.analytics.repository

import timber.log.Timber

import se.lanvifen.target.analytics.core.Flow
import se.lanvifen.target.analytics.core.Parameter
import se.lanvifen.target.analytics.core.ScreenView
import se.lanvifen.target.analytics.core.UserProperty

import io.reactivex.rxjava3.core.Observable

import java.util.Optional

/**
 * Only logs calls. Every observe method returns Observable.empty() and no value passed in is kept.
 */
internal class AnalyticsRepositoryNoop : AnalyticsRepository {
    private fun debug(message: String) {
        // Unlike the in-memory hub, messages here reach Timber, which prints them only when a tree
        // is planted.
        Timber.d(message)
    }

    override fun observeTrackFlow(): Observable<Flow> = Observable.empty()

    override fun observeScreen(): Observable<ScreenView> = Observable.empty()

    override fun observeUserProperty(): Observable<UserProperty> = Observable.empty()

    override fun observeDefaultParameter(): Observable<Parameter> = Observable.empty()

    override fun observeUserId(): Observable<Optional<String>> = Observable.empty()

    override fun observeTopLevelScreenName(): Observable<Optional<String>> = Observable.empty()

    override fun setUserProperty(userProperty: UserProperty) {
        debug("setUserProperty($userProperty)")
    }

    override fun setDefaultParameter(parameter: Parameter) {
        debug("setDefaultParameter($parameter)")
    }

    override fun setUserId(userId: String?) {
        debug("setUserId($userId)")
    }

    /**
     * The name is logged and dropped, and observeTopLevelScreenName will not replay it.
     */
    override fun setTopLevelScreenName(screenName: String?) {
        debug("setTopLevelScreenName($screenName)")
    }

    override fun getTopLevelScreenName(): String? = run {
        debug("getTopLevelScreenName()")
        // Always null, even right after setTopLevelScreenName, because no name is kept.
        null
    }

    override fun trackFlow(flow: Flow) {
        debug("trackFlow($flow)")
    }

    override fun trackScreen(screenView: ScreenView) {
        debug("trackScreen($screenView)")
    }

}
