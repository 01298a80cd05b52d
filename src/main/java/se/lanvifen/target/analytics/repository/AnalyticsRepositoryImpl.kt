/*
 * Implements the analytics hub in memory by routing each set or track call into a subject that the
 * matching observe method exposes. Most channels are publish subjects, so only subscribers
 * attached before a call see its value. The top-level screen name alone is a behavior subject,
 * which keeps its latest value for late subscribers and for the getter.
 */
package se.lanvifen.target.analytics.repository

import java.util.Optional

import se.lanvifen.target.analytics.core.Flow
import se.lanvifen.target.analytics.core.Parameter
import se.lanvifen.target.analytics.core.ScreenView
import se.lanvifen.target.analytics.core.UserProperty

import io.reactivex.rxjava3.core.Observable

import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

internal class AnalyticsRepositoryImpl : AnalyticsRepository {

    /**
     * Has an empty body, so every debug message in this class is discarded.
     */
    private fun debug(message: String) {}

    private val flowSubject = PublishSubject.create<Flow>()
    private val userPropertySubject = PublishSubject.create<UserProperty>()
    private val defaultParameterSubject = PublishSubject.create<Parameter>()
    private val userIdSubject = PublishSubject.create<Optional<String>>()
    private val screenViewSubject = PublishSubject.create<ScreenView>()
    // Starts without an initial value
    private val topLevelScreenNameSubject = BehaviorSubject.create<Optional<String>>()

    override fun observeTrackFlow(): Observable<Flow> = flowSubject
    override fun observeUserProperty(): Observable<UserProperty> = userPropertySubject
    override fun observeDefaultParameter(): Observable<Parameter> = defaultParameterSubject
    override fun observeUserId(): Observable<Optional<String>> = userIdSubject
    override fun observeScreen(): Observable<ScreenView> = screenViewSubject
    override fun observeTopLevelScreenName(): Observable<Optional<String>> = topLevelScreenNameSubject

    override fun setTopLevelScreenName(screenName: String?) {
        debug("setTopLevelScreenName($screenName)")
        topLevelScreenNameSubject.onNext(Optional.ofNullable(screenName))
    }

    override fun getTopLevelScreenName(): String? = run {
        debug("getTopLevelScreenName()")
        // Before the first setTopLevelScreenName call the subject holds no value, so this returns
        // null; after setTopLevelScreenName(null) it also returns null, via the empty Optional.
        topLevelScreenNameSubject.value?.orElse(null)
    }

    override fun setDefaultParameter(parameter: Parameter) {
        debug("setDefaultParameter($parameter)")
        defaultParameterSubject.onNext(parameter)
    }

    override fun setUserId(userId: String?) {
        debug("setUserId($userId)")
        // setUserId(null) emits Optional.empty(), so subscribers see the clear as an event rather
        // than missing it.
        userIdSubject.onNext(Optional.ofNullable(userId))
    }

    override fun setUserProperty(userProperty: UserProperty) {
        debug("setUserProperty($userProperty)")
        userPropertySubject.onNext(userProperty)
    }

    override fun trackFlow(flow: Flow) {
        debug("trackFlow($flow)")
        flowSubject.onNext(flow)
    }

    override fun trackScreen(screenView: ScreenView) {
        debug("trackScreen($screenView)")
        screenViewSubject.onNext(screenView)
    }

}
