/*
 * Mirrors analytics hub values into Crashlytics. Starting subscribes to the screen, user id and
 * user property streams, and each arriving value becomes a custom key or the user id. Stopping
 * clears all subscriptions and the running flag, so start can subscribe again. The two putValue
 * helpers convert loose values into Bundle entries.
 */
package se.lanvifen.target.analytics.services

import android.os.Bundle

import java.util.Optional

import com.google.firebase.crashlytics.FirebaseCrashlytics

import se.lanvifen.target.analytics.core.ScreenView
import se.lanvifen.target.analytics.repository.AnalyticsRepository
import se.lanvifen.target.data.util.extensions.toIntegerValue
import se.lanvifen.target.refactor.defaultSchedulers

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

import timber.log.Timber

internal class CrashlyticsService(
    private val repository: AnalyticsRepository,
    private val crashlytics: FirebaseCrashlytics
) : IAnalyticsService {
    private val compositeDisposable = CompositeDisposable()
    /**
     * Guards startObserve so repeated starts do not attach duplicate subscriptions; only
     * stopObserve resets it.
     */
    private var isRunning: Boolean = false

    private fun debug(message: String) {}

    override fun startObserve() {
        if (!isRunning) {
            debug("Start Observing")
            startObserveScreenEvents()
            startObserveUserId()
            startObserveUserProperty()
            isRunning = true
        }
    }

    override fun stopObserve() {
        debug("Stop Observing")
        // clear() rather than dispose() keeps the container usable, so a later startObserve can
        // add new subscriptions.
        compositeDisposable.clear()
        isRunning = false
    }

    /**
     * Each subscription is added to compositeDisposable so that stopObserve's clear() call
     * covers it.
     */
    private fun Disposable.addToDisposable() {
        compositeDisposable.add(this)
    }

    /**
     * Drops null or empty names and repeats of the same name, so screens home, home, cart set the
     * key twice: home, then cart. An error ends this subscription, and because isRunning stays
     * true it is not resubscribed until stopObserve runs.
     */
    private fun startObserveScreenEvents() = repository.observeScreen()
            .filter { it.screenValue?.isNotEmpty() ?: false }
            .distinctUntilChanged { event1: ScreenView, event2: ScreenView -> event1.screenValue == event2.screenValue }
            .defaultSchedulers()
            .distinctUntilChanged()
            .defaultSchedulers()
            .subscribe({ event ->
                event.let {
                    val key = "screen_name"
                    val value = event.screenValue ?: return@subscribe
                    debug("Set ScreenName: $value")
                    // Stores the value as a Crashlytics custom key
                    crashlytics.setCustomKey(key, value)
                }
            }, { throwable ->
                Timber.e(throwable, "Error while observing Screen Events")
            }).addToDisposable()

    /**
     * Null and empty ids collapse to the same value before the duplicate check and are then sent
     * as the text null; for example setUserId(null), setUserId(""), setUserId("a") produce two
     * calls: null, then a.
     */
    private fun startObserveUserId(): Unit = repository.observeUserId()
            .map { it.orElse(null) ?: "" }
            .distinctUntilChanged()
            .map { if (it.isEmpty()) "null" else it }
            .map { Optional.ofNullable(it) }
            .defaultSchedulers()
            .subscribe({ event ->
                event.let {
                    val value = event.orElse(null) ?: "null"
                    debug("Set UserId: ${event.orElse(null) ?: "null"}")
                    // Sets the Crashlytics user id
                    crashlytics.setUserId(value)
                }
            }, { throwable ->
                Timber.e(throwable, "Error while observing User Id")
            }).addToDisposable()

    /**
     * Skips a property equal to the previous one. The third component is only logged, and the
     * value is written in its string form, so a null value becomes the text null.
     */
    private fun startObserveUserProperty(): Unit = (repository.observeUserProperty())
            .distinctUntilChanged()
            .defaultSchedulers()
            .subscribe({ event ->
                event.let {
                    val (key, propertyValue, override) = it
                    val value = "$propertyValue"
                    debug("Set UserProperty: ($key, $propertyValue, $override)")
                    // Stores the property as a Crashlytics custom key
                    crashlytics.setCustomKey(key, value)
                }
            }, { throwable ->
                Timber.e(throwable, "Error while observing User Property")
            }).addToDisposable()

    /**
     * Int values are stored as Double and arrays keep only their Bundle elements. Any other type
     * is skipped with a debug message that the empty debug discards.
     */
    private fun com.google.firebase.analytics.ParametersBuilder.putValue(key: String, value: Any) = when (value) {
        is String -> bundle.putString(key, value)
        is Double -> bundle.putDouble(key, value)
        is Long -> bundle.putLong(key, value)
        is Bundle -> bundle.putBundle(key, value)
        is Array<*> -> bundle.putParcelableArray(key, value.filterIsInstance<Bundle>().toTypedArray())
        is Int -> bundle.putDouble(key, value.toDouble())
        else -> debug("Value type is not supported: ${value.javaClass}")
    }

    /**
     * Unlike the ParametersBuilder variant, Int stays Int, and Boolean goes through toIntegerValue
     * and is stored as a String. Null and other types are skipped, and the same Bundle is returned
     * for chaining.
     */
    private fun Bundle.putValue(key: String, value: Any?): Bundle = apply {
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
