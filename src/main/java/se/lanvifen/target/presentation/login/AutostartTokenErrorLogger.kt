package se.lanvifen.target.presentation.login

import timber.log.Timber as e_2
import io.reactivex.rxjava3.functions.Consumer as g_2

object AutostartTokenErrorLogger : g_2<Throwable> {
    /**
     * Every throwable is passed with the same fixed autostart-token message.
     */
    override fun accept(e: Throwable) = e_2.e(e, "Failed to fetch autostartToken")
}
