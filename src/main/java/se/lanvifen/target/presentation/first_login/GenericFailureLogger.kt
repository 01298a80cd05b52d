package se.lanvifen.target.presentation.first_login

import io.e_2
import functional.g_2

/**
 * Catch-all message for failures that have no more specific logger.
 */
object GenericFailureLogger : g_2<Throwable> {

    override fun accept(t: Throwable) {
        e_2.a.e(t, "failed failed")
    }

}
