/*
 * An RxJava error consumer that logs a failed autostart token fetch at error level, with the
 * throwable's stack trace.
 */
package se.lanvifen.target.presentation.first_login

import timber.log.Timber
import io.reactivex.rxjava3.functions.Consumer

object AutostartTokenFailureLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t, "Failed to fetch autostartToken")
    }
}
