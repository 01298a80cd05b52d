/*
 * Error consumer that passes the throwable alone, with no message text, to Timber.e.
 */
package se.lanvifen.target.presentation.login

import timber.log.Timber
import io.reactivex.rxjava3.functions.Consumer

object LoginWithSkipBankIdErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) = Timber.e(e)
}
