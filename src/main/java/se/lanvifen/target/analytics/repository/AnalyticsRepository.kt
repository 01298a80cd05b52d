package se.lanvifen.target.analytics.repository

import se.lanvifen.target.analytics.core.Flow
import se.lanvifen.target.analytics.core.Parameter
import se.lanvifen.target.analytics.core.ScreenView
import se.lanvifen.target.analytics.core.UserProperty

import io.reactivex.rxjava3.core.Observable as r_2

import java.util.Optional

/**
 * Contract for publishing analytics events and state, and for streams that deliver them to
 * observers.
 */
interface AnalyticsRepository {
    fun observeTrackFlow(): r_2<Flow>
    fun observeScreen(): r_2<ScreenView>
    fun observeUserProperty(): r_2<UserProperty>
    fun observeDefaultParameter(): r_2<Parameter>
    /**
     * A cleared user id is carried as an empty Optional instead of null.
     */
    fun observeUserId(): r_2<Optional<String>>
    fun observeTopLevelScreenName(): r_2<Optional<String>>

    fun setUserProperty(userProperty: UserProperty)
    fun setDefaultParameter(parameter: Parameter)
    fun setUserId(userId: String?)
    fun setTopLevelScreenName(screenName: String?)
    /**
     * Returns null when no name was set or the name was cleared.
     */
    fun getTopLevelScreenName(): String?

    fun trackFlow(flow: Flow)
    fun trackScreen(screenView: ScreenView)
}
