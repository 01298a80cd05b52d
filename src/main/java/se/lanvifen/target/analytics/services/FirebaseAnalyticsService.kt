/*
 * Forwards analytics data from the app's repositories to Firebase Analytics: screen views, named
 * flow events, the user id, user properties, default event parameters and consent state. The
 * constructor resets stored analytics data once and sets a session timeout. startObserve opens one
 * Rx subscription per stream, and each subscription turns its emissions into Firebase calls. Every
 * subscription goes into one CompositeDisposable, which stopObserve clears. The isRunning flag
 * keeps repeated starts from adding duplicate subscriptions.
 */
package se.lanvifen.target.analytics.services

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import com.google.firebase.analytics.ParametersBuilder

import timber.log.Timber

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.time.Duration
import java.util.Optional
import java.util.concurrent.TimeUnit

import se.lanvifen.target.analytics.core.FlowKeys
import se.lanvifen.target.analytics.repository.AnalyticsRepository
import se.lanvifen.target.data.local.TargetPreferences
import se.lanvifen.target.data.local.entities.consent.ConsentType
import se.lanvifen.target.data.repository.AppConsentRepository
import se.lanvifen.target.data.util.extensions.toIntegerValue
import se.lanvifen.target.refactor.RxHelper

class FirebaseAnalyticsService(
    private val repository: AnalyticsRepository,
    private val firebase: FirebaseAnalytics,
    private val consentRepository: AppConsentRepository,
    preferences: TargetPreferences
) : IAnalyticsService {

    /**
     * Set by startObserve and reset by stopObserve, so one start/stop cycle subscribes at most
     * once.
     */
    private var isRunning = false
    private val compositeDisposable = CompositeDisposable()

    /**
     * Accumulates every default parameter received so far. Each new emission adds one key, and the
     * whole bundle is then handed to Firebase. stopObserve does not empty it, so earlier keys
     * carry over after a restart.
     */
    private val defaultParameters = Bundle()

    companion object {
        private const val VERSION = "1"
    }

    init {
        // Runs only while no version has been stored, so existing Firebase analytics data is wiped
        // at most once per preferences store. After that, the stored VERSION keeps later
        // constructions from resetting again.
        if (preferences.analyticsVersion == null) {
            firebase.resetAnalyticsData()
            preferences.analyticsVersion = VERSION
        }

        // A 15-minute timeout, passed in milliseconds (900000).
        firebase.setSessionTimeoutDuration(Duration.ofMinutes(15).toMillis())
    }

    private fun addToDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    private fun debug(message: String) {
    }

    /**
     * Builds event parameters for flow events. An Int is stored as a Double, and an Array keeps
     * only its Bundle elements. Unsupported types such as Boolean are dropped without storing
     * anything.
     */
    private fun ParametersBuilder.putValue(key: String, value: Any) {
        when (value) {
            is String -> bundle.putString(key, value)
            is Double -> bundle.putDouble(key, value)
            is Long -> bundle.putLong(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is Array<*> -> bundle.putParcelableArray(key, value.filterIsInstance<Bundle>().toTypedArray())
            is Int -> bundle.putDouble(key, value.toDouble())
            else -> debug("Value type is not supported: ${value.javaClass}")
        }
    }

    private fun startObserveDefaultParameter() {
        val disposable = RxHelper.defaultSchedulers(repository.observeDefaultParameter())
            .subscribe(
                { (key, value) ->
                    debug("Set DefaultParameter: ($key, $value)")
                    // Calls the Bundle.putValue extension, which returns the same bundle. Firebase
                    // therefore receives the full accumulated set of parameters, not only the new
                    // key.
                    firebase.setDefaultEventParameters(defaultParameters.putValue(key, value))
                },
                { e ->
                    Timber.e(e, "Error while observing Default Parameters")
                }
            )

        addToDisposable(disposable)
    }

    private fun startObserveFlowEvents() {
        val disposable = RxHelper.defaultSchedulers(
            repository.observeTrackFlow()
                .filter { it.asMap().isNotEmpty() }
        )
            .subscribe(
                { flow ->
                    debug("Send flow event: $flow")
                    // The event name must be a String under the EVENT_NAME key. Any other type
                    // gives null, and the event is then skipped.
                    val flowName = flow.asMap()[FlowKeys.EVENT_NAME.key] as? String

                    // Every other entry becomes an event parameter, so the name is never sent as a
                    // parameter.
                    val data = flow.asMap().filterKeys { key ->
                        key != FlowKeys.EVENT_NAME.key
                    }

                    // A map that has parameters but no usable name is consumed without any
                    // Firebase call.
                    if (!flowName.isNullOrEmpty()) {
                        debug("Send logEvent: $flowName")

                        val params = ParametersBuilder().apply {
                            for ((key, value) in data) {
                                putValue(key, value)
                            }
                        }
                        firebase.logEvent(flowName, params.bundle)
                    }
                },
                { e -> Timber.e(e, "Error while observing Flow") }
            )

        addToDisposable(disposable)
    }

    private fun startObserveScreenEvents() {
        val disposable = RxHelper.defaultSchedulers(
            repository.observeScreen()
                .filter { it.screenValue.isNullOrEmpty().not() }
                .distinctUntilChanged { t1, t2 -> t1.screenValue == t2.screenValue }
        )
            .subscribe(
                { screen ->
                    screen.screenValue?.let { screenName ->
                        debug("Set ScreenName: $screenName")
                        // Sent as an ordinary screen_view event. Because of distinctUntilChanged,
                        // a repeated screen produces no event; for example, A, A, B logs A once
                        // and then B.
                        firebase.logEvent("screen_view", Bundle().apply { putString("screen_name", screenName) })
                    }
                },
                { e -> Timber.e(e, "Error while observing Screen Events") }
            )

        addToDisposable(disposable)
    }

    private fun startObserveUserId() {
        // Optional.empty and an empty string both become "" before distinctUntilChanged, so a
        // switch between those two is suppressed. Only after that is "" replaced by the literal
        // text "null".
        val disposable = RxHelper.defaultSchedulers(
            repository.observeUserId()
                .map { t -> t.orElse(null).orEmpty() }
                .distinctUntilChanged()
                .map { t -> Optional.ofNullable(if (t.isEmpty()) "null" else t) }
        )
            .subscribe(
                { userId ->
                    debug("Set UserId: ${userId.orElse(null) ?: "null"}")
                    // The id is set as a string, so a missing user is sent to Firebase as the text
                    // "null", not as a cleared id.
                    firebase.setUserId(userId.orElse(null) ?: "null")
                },
                { e -> Timber.e(e, "Error while observing User Id") }
            )

        addToDisposable(disposable)
    }

    private fun startObserveUserProperty() {
        val disposable = RxHelper.defaultSchedulers(
            repository.observeUserProperty()
                .distinctUntilChanged()
        )
            .subscribe(
                { (key, value, isSet) ->
                    debug("Set UserProperty: ($key, $value, $isSet)")
                    // When isSet is true, the value is sent through toString(). When it is false,
                    // passing null clears the property in Firebase. Identical consecutive triples
                    // are dropped upstream by distinctUntilChanged.
                    if (isSet) {
                        firebase.setUserProperty(key, value.toString())
                    } else {
                        firebase.setUserProperty(key, null)
                    }
                },
                { e -> Timber.e(e, "Error while observing User Property") }
            )

        addToDisposable(disposable)
    }

    private fun startObservingConsents() {
        // Both null (the consent is not in the map) and false count as DENIED. Only true counts as
        // GRANTED.
        val granted: (Boolean?) -> FirebaseAnalytics.ConsentStatus = { value ->
            if (value == true) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED
        }

        // The delay moves each consent emission onto the computation scheduler and holds it back
        // 100 ms before the defaultSchedulers wrapping is applied.
        val disposable = RxHelper.defaultSchedulers(
            consentRepository.observeConsents(
                listOf(ConsentType.FIREBASE_ANALYTICS_MARKETING, ConsentType.FIREBASE_ANALYTICS_STATISTICS)
            )
                .delay(100, TimeUnit.MILLISECONDS, Schedulers.computation())
        )
            .subscribe(
                { consents ->
                    val analyticsGranted = granted(consents[ConsentType.FIREBASE_ANALYTICS_STATISTICS])
                    // The marketing consent drives AD_STORAGE, AD_USER_DATA and
                    // AD_PERSONALIZATION. The statistics consent drives only ANALYTICS_STORAGE.
                    val adGranted = granted(consents[ConsentType.FIREBASE_ANALYTICS_MARKETING])

                    // Collection stays enabled if either consent is granted. For example,
                    // statistics = true with marketing missing gives analytics GRANTED, ads
                    // DENIED, and enabled = true.
                    val enabled = analyticsGranted == FirebaseAnalytics.ConsentStatus.GRANTED
                            || adGranted == FirebaseAnalytics.ConsentStatus.GRANTED

                    Timber.d("Set Firebase Consent -> analyticsGranted: $analyticsGranted, adGranted: $adGranted")

                    firebase.setConsent(
                        mapOf(
                            FirebaseAnalytics.ConsentType.AD_STORAGE to adGranted,
                            FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to analyticsGranted,
                            FirebaseAnalytics.ConsentType.AD_USER_DATA to adGranted,
                            FirebaseAnalytics.ConsentType.AD_PERSONALIZATION to adGranted,
                        )
                    )
                    // Called after setConsent, so the consent map is already updated when
                    // collection is turned on or off.
                    firebase.setAnalyticsCollectionEnabled(enabled)

                    Timber.d("Set Firebase Consent Enabled: $enabled")
                },
                { e ->
                    Timber.e(e, "Error while observing Consents")
                }
            )

        addToDisposable(disposable)
    }

    override fun startObserve() {
        if (isRunning.not()) {
            debug("Start Observing")

            // Consents are subscribed first. The 100 ms delay still means other streams may emit
            // before the first consent update reaches Firebase.
            startObservingConsents()
            startObserveScreenEvents()
            startObserveUserId()
            startObserveFlowEvents()
            startObserveUserProperty()
            startObserveDefaultParameter()

            isRunning = true
        }
    }

    override fun stopObserve() {
        debug("Stop Observing")

        // clear() disposes the subscriptions but leaves the container usable, so a later start
        // subscribes again.
        compositeDisposable.clear()

        isRunning = false
    }

    /**
     * Used for default parameters. Unlike the ParametersBuilder version, it keeps an Int as an Int
     * and stores a Boolean as a string through toIntegerValue. A null value or any unsupported
     * type leaves the bundle unchanged, and the bundle is always returned so the call can be
     * chained.
     */
    private fun Bundle.putValue(key: String, value: Any?) = this.apply {
        when (value) {
            is String -> putString(key, value)
            is Double -> putDouble(key, value)
            is Long -> putLong(key, value)
            is Bundle -> putBundle(key, value)
            is Boolean -> putString(key, value.toIntegerValue())
            is Int -> putInt(key, value)
            else -> debug("Value type is not supported: ${value?.javaClass}")
        }
    }
}
