/*
 * An RxJava error consumer that logs a failed login at error level, including the stack trace.
 */
package se.lanvifen.target.presentation.first_login

import timber.log.Timber
import io.reactivex.rxjava3.functions.Consumer

object LoginFailureLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t, "You failed to login")
    }

}
