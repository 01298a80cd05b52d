package se.lanvifen.target.presentation.first_login

import timber.log.Timber as e_2
import io.reactivex.rxjava3.functions.Consumer as g_2

/**
 * Fixed message for a failure while fetching the autostart token.
 */
object AutostartTokenFailureLogger : g_2<Throwable> {
    override fun accept(t: Throwable) {
        e_2.e(t, "Failed to fetch autostartToken")
    }
}
