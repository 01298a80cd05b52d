package se.lanvifen.target.presentation.login

import io.e_2
import functional.g_2

object LoginWithSkipBankIdErrorLogger : g_2<Throwable> {
    /**
     * No message is passed here, unlike most error loggers in this package.
     */
    override fun accept(e: Throwable) = e_2.a.e(e)
}
