/*
 * Logs errors passed to it as a Throwable consumer through Timber at error level.
 */
package se.lanvifen.target.presentation.more.login

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

internal object LoginProfileObserveErrorHandler : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
