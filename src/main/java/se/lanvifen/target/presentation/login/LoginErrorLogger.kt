package se.lanvifen.target.presentation.login

import timber.log.Timber as e_2
import io.reactivex.rxjava3.functions.Consumer as g_2

object LoginErrorLogger : g_2<Throwable> {
    /**
     * Every login throwable is passed with this one fixed message.
     */
    override fun accept(e: Throwable) = e_2.e(e, "You failed to login")
}
