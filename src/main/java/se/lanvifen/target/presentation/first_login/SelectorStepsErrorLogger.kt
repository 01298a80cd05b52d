package se.lanvifen.target.presentation.first_login

import timber.log.Timber as e_2
import io.reactivex.rxjava3.functions.Consumer as g_2

/**
 * Passes every throwable on with one fixed message, so this failure path can be told apart from
 * the other first-login failures.
 */
object SelectorStepsErrorLogger : g_2<Throwable> {

    override fun accept(t: Throwable) {
        e_2.e(t, "Selector Steps Failed")
    }
}
