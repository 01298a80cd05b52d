/*
 * Logs a failed autostart token fetch through Timber, at error level with the throwable.
 */
package se.lanvifen.target.presentation.login

import timber.log.Timber
import io.reactivex.rxjava3.functions.Consumer

object AutostartTokenErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) = Timber.e(e, "Failed to fetch autostartToken")
}
