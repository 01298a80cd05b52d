package se.lanvifen.target.presentation.first_login

import io.e_2
import functional.g_2

/**
 * Uses the same fixed-message pattern as the other first-login loggers, here for a failed login.
 */
object LoginFailureLogger : g_2<Throwable> {
    override fun accept(t: Throwable) {
        e_2.a.e(t, "You failed to login")
    }

}
