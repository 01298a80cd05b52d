package se.lanvifen.target.analytics.repository

import timber.log.Timber as e_2

import se.lanvifen.target.analytics.core.Flow
import se.lanvifen.target.analytics.core.Parameter
import se.lanvifen.target.analytics.core.ScreenView
import se.lanvifen.target.analytics.core.UserProperty

import io.reactivex.rxjava3.core.Observable as r_2

import java.util.Optional

/**
 * Only logs calls. Every observe method returns r_2.empty() and no value passed in is kept.
 */
internal class AnalyticsRepositoryNoop : AnalyticsRepository {
    private fun debug(message: String) {
        e_2.d(message)
    }

    override fun observeTrackFlow(): r_2<Flow> = r_2.empty()

    override fun observeScreen(): r_2<ScreenView> = r_2.empty()

    override fun observeUserProperty(): r_2<UserProperty> = r_2.empty()

    override fun observeDefaultParameter(): r_2<Parameter> = r_2.empty()

    override fun observeUserId(): r_2<Optional<String>> = r_2.empty()

    override fun observeTopLevelScreenName(): r_2<Optional<String>> = r_2.empty()

    override fun setUserProperty(userProperty: UserProperty) {
        debug("setUserProperty($userProperty)")
    }

    override fun setDefaultParameter(parameter: Parameter) {
        debug("setDefaultParameter($parameter)")
    }

    override fun setUserId(userId: String?) {
        debug("setUserId($userId)")
    }

    override fun setTopLevelScreenName(screenName: String?) {
        debug("setTopLevelScreenName($screenName)")
    }

    /**
     * Always null, because setTopLevelScreenName stores nothing here.
     */
    override fun getTopLevelScreenName(): String? = run {
        debug("getTopLevelScreenName()")
        null
    }

    override fun trackFlow(flow: Flow) {
        debug("trackFlow($flow)")
    }

    override fun trackScreen(screenView: ScreenView) {
        debug("trackScreen($screenView)")
    }

}
