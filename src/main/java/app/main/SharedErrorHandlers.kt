/*
 * Gathers several Rx callbacks in one class, selected by the constructor index: accept logs the
 * value through Timber with a message picked by index, apply pulls the ip out of a NetworkState,
 * and test hands back an emitted Boolean. The companion keeps one shared instance per index from 0
 * to 12. Because apply and test ignore the index, any instance behaves the same as a mapper or
 * predicate.
 */
package app.main

import app.network.NetworkState
import com.google.firebase.remoteconfig.ConfigUpdate
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import timber.log.Timber

class SharedErrorHandlers(val index: Int) : Consumer<Any>, Predicate<Any>, Function<Any, Any> {

    /**
     * Every index except 9 casts value to Throwable, so any other input throws ClassCastException.
     * Indexes not listed, including 12, log with the remote config init message.
     */
    override fun accept(value: Any) {
        when (index) {
            0 -> Timber.e(value as Throwable, "Failed to loadOpenIdConfig")
            1 -> Timber.e(value as Throwable, "Error while observing session state")
            2 -> Timber.e(value as Throwable)
            5 -> Timber.e(value as Throwable, "Failed to start consent dialog")
            6 -> Timber.e(value as Throwable)
            8 -> Timber.e(value as Throwable)
            // The only branch that expects a ConfigUpdate and logs at debug level, listing the
            // updated keys instead of an error.
            9 -> {
                val configUpdate = value as ConfigUpdate
                Timber.d("Received a real-time config update: " + configUpdate.updatedKeys)
            }
            10 -> Timber.e(value as Throwable, "Failed to observe remote config changes.")
            11 -> Timber.e(value as Throwable, "Failed to refresh UserInfo")
            else -> Timber.e(value as Throwable, "Failed to init remote config")
        }
    }

    /**
     * A value that is not a NetworkState throws ClassCastException.
     */
    override fun apply(value: Any): Any {
        return (value as NetworkState).ip
    }

    /**
     * Used as a filter, this keeps only true values; a non-Boolean value throws
     * ClassCastException.
     */
    override fun test(value: Any): Boolean {
        return value as Boolean
    }

    companion object {
        @JvmField
        val openIdConfigErrorHandler = SharedErrorHandlers(0)

        @JvmField
        val sessionStateErrorHandler = SharedErrorHandlers(1)

        @JvmField
        val genericErrorHandler = SharedErrorHandlers(2)

        @JvmField
        val readyPredicate = SharedErrorHandlers(3)

        @JvmField
        val booleanPredicate = SharedErrorHandlers(4)

        @JvmField
        val consentDialogErrorHandler = SharedErrorHandlers(5)

        @JvmField
        val unhandledErrorHandler = SharedErrorHandlers(6)

        @JvmField
        val networkIpMapper = SharedErrorHandlers(7)

        @JvmField
        val defaultErrorHandler = SharedErrorHandlers(8)

        @JvmField
        val configUpdateLogger = SharedErrorHandlers(9)

        @JvmField
        val remoteConfigObserveErrorHandler = SharedErrorHandlers(10)

        @JvmField
        val userInfoRefreshErrorHandler = SharedErrorHandlers(11)

        @JvmField
        val remoteConfigInitErrorHandler = SharedErrorHandlers(12)
    }
}
