/*
 * Defines an analytics hub: set and track calls push values in, matching observe streams hand them
 * to consumers, and the top-level screen name can also be read back directly.
 */
package se.lanvifen.target.analytics.repository

import se.lanvifen.target.analytics.core.Flow
import se.lanvifen.target.analytics.core.Parameter
import se.lanvifen.target.analytics.core.ScreenView
import se.lanvifen.target.analytics.core.UserProperty

import io.reactivex.rxjava3.core.Observable

import java.util.Optional

interface AnalyticsRepository {
    fun observeTrackFlow(): Observable<Flow>
    fun observeScreen(): Observable<ScreenView>
    fun observeUserProperty(): Observable<UserProperty>
    fun observeDefaultParameter(): Observable<Parameter>
    /**
     * Wrapped in Optional because RxJava 3 streams cannot carry null, so a cleared id can still be
     * emitted.
     */
    fun observeUserId(): Observable<Optional<String>>
    fun observeTopLevelScreenName(): Observable<Optional<String>>

    fun setUserProperty(userProperty: UserProperty)
    fun setDefaultParameter(parameter: Parameter)
    fun setUserId(userId: String?)
    fun setTopLevelScreenName(screenName: String?)
    fun getTopLevelScreenName(): String?

    fun trackFlow(flow: Flow)
    fun trackScreen(screenView: ScreenView)
}
