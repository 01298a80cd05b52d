package se.lanvifen.target.presentation.login

import timber.log.Timber as e_2
import io.reactivex.rxjava3.functions.Consumer as g_2

object LoginWithSkipBankIdErrorLogger : g_2<Throwable> {
    /**
     * No message is passed here, unlike most error loggers in this package.
     */
    override fun accept(e: Throwable) = e_2.e(e)
}
