package se.lanvifen.target.presentation.login

import timber.log.Timber as e_2
import io.reactivex.rxjava3.functions.Consumer as g_2

object LoginWithEmailErrorLogger : g_2<Throwable> {
    /**
     * Only the throwable is passed, with no message describing the email flow.
     */
    override fun accept(e: Throwable) = e_2.e(e)
}
