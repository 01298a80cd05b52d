package se.lanvifen.target.presentation.login

import io.e_2
import functional.g_2

object LoginErrorLogger : g_2<Throwable> {
    /**
     * Every login throwable is passed with this one fixed message.
     */
    override fun accept(e: Throwable) = e_2.a.e(e, "You failed to login")
}
