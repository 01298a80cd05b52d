package se.lanvifen.target.presentation.login

import io.e_2
import functional.g_2

object AutostartTokenErrorLogger : g_2<Throwable> {
    /**
     * Every throwable is passed with the same fixed autostart-token message.
     */
    override fun accept(e: Throwable) = e_2.a.e(e, "Failed to fetch autostartToken")
}
