package se.lanvifen.target.presentation.login

import io.e_2
import functional.g_2

object LoginWithEmailErrorLogger : g_2<Throwable> {
    /**
     * Only the throwable is passed, with no message describing the email flow.
     */
    override fun accept(e: Throwable) = e_2.a.e(e)
}
