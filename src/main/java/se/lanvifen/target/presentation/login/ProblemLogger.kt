/*
 * Logs any throwable it receives through Timber at error level with a fixed message.
 */
package se.lanvifen.target.presentation.login

import timber.log.Timber
import io.reactivex.rxjava3.functions.Consumer

object ProblemLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) = Timber.e(e, "problem failed")
}
