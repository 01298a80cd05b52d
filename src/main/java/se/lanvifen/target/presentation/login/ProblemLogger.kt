package se.lanvifen.target.presentation.login

import timber.log.Timber as e_2
import io.reactivex.rxjava3.functions.Consumer as g_2

/**
 * Every throwable gets the same message, so only the throwable tells failures apart.
 */
object ProblemLogger : g_2<Throwable> {
    override fun accept(e: Throwable) = e_2.e(e, "problem failed")
}
