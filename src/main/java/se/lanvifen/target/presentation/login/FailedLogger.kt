package se.lanvifen.target.presentation.login

import timber.log.Timber as e_2
import io.reactivex.rxjava3.functions.Consumer as g_2

object FailedLogger : g_2<Throwable> {
    /**
     * Every throwable gets the same fixed message, whatever its cause.
     */
    override fun accept(e: Throwable) = e_2.e(e, "failed failed")
}
