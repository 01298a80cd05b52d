package se.lanvifen.target.presentation.first_login

import timber.log.Timber as e_2
import io.reactivex.rxjava3.functions.Consumer as g_2

/**
 * Uses the same fixed-message pattern as the other first-login loggers, here for a failed login.
 */
object LoginFailureLogger : g_2<Throwable> {
    override fun accept(t: Throwable) {
        e_2.e(t, "You failed to login")
    }

}
