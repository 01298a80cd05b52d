/*
 * An RxJava error consumer that logs the throwable at error level under a fixed problem message.
 */
package se.lanvifen.target.presentation.first_login

import timber.log.Timber
import io.reactivex.rxjava3.functions.Consumer

object ProblemFailureLogger : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        Timber.e(t, "problem failed")
    }

}
