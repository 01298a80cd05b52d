package se.lanvifen.target.presentation.first_login

import timber.log.Timber as e_2
import io.reactivex.rxjava3.functions.Consumer as g_2

/**
 * Catch-all message for failures that have no more specific logger.
 */
object GenericFailureLogger : g_2<Throwable> {

    override fun accept(t: Throwable) {
        e_2.e(t, "failed failed")
    }

}
