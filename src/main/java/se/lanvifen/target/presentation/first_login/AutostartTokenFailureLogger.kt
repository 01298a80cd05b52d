package se.lanvifen.target.presentation.first_login

import io.e_2
import functional.g_2

/**
 * Fixed message for a failure while fetching the autostart token.
 */
object AutostartTokenFailureLogger : g_2<Throwable> {
    override fun accept(t: Throwable) {
        e_2.a.e(t, "Failed to fetch autostartToken")
    }
}
