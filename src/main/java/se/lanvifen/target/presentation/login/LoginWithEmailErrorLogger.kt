/*
 * Error consumer that passes the throwable alone, without a message, to Timber.e.
 */
package se.lanvifen.target.presentation.login

import timber.log.Timber
import io.reactivex.rxjava3.functions.Consumer

object LoginWithEmailErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) = Timber.e(e)
}
