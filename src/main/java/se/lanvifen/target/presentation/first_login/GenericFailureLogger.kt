/*
 * An RxJava error consumer that logs any throwable at error level with a fixed message.
 */
package se.lanvifen.target.presentation.first_login

import timber.log.Timber
import io.reactivex.rxjava3.functions.Consumer

object GenericFailureLogger : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        Timber.e(t, "failed failed")
    }

}
