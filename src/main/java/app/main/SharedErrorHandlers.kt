package app.main

import app.network.NetworkState

/**
 * One class serves as consumer, mapper and predicate. index picks the accept behaviour, and the
 * companion holds one shared instance per index.
 */
class SharedErrorHandlers(val index: Int) : vi.g_2, vi.p_2, vi.o_2 {

    /**
     * Every index except 9 casts o to Throwable, so any other input throws ClassCastException.
     * Indexes not listed, including 12, log with the remote config init message.
     */
    override fun accept(o: Any?) {
        when (index) {
            0 -> io.e_2.a.e(o as Throwable, "Failed to loadOpenIdConfig")
            1 -> io.e_2.a.e(o as Throwable, "Error while observing session state")
            2 -> io.e_2.a.e(o as Throwable)
            5 -> io.e_2.a.e(o as Throwable, "Failed to start consent dialog")
            6 -> io.e_2.a.e(o as Throwable)
            8 -> io.e_2.a.e(o as Throwable)
            9 -> {
                val configUpdate = o as sf.b_2
                io.e_2.a.d("Received a real-time config update: " + (configUpdate as sf.a_2).a)
            }
            10 -> io.e_2.a.e(o as Throwable, "Failed to observe remote config changes.")
            11 -> io.e_2.a.e(o as Throwable, "Failed to refresh UserInfo")
            else -> io.e_2.a.e(o as Throwable, "Failed to init remote config")
        }
    }

    /**
     * Ignores index: every instance maps a NetworkState to its ip.
     */
    override fun apply(o: Any?): Any? {
        return (o as NetworkState).ip
    }

    /**
     * Ignores index and returns the Boolean itself; a null or non-Boolean input throws.
     */
    override fun test(o: Any?): Boolean {
        return o as Boolean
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
