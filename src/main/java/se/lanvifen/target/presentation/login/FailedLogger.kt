package se.lanvifen.target.presentation.login

import io.e_2
import functional.g_2

object FailedLogger : g_2<Throwable> {
    /**
     * Every throwable gets the same fixed message, whatever its cause.
     */
    override fun accept(e: Throwable) = e_2.a.e(e, "failed failed")
}
