package se.lanvifen.target.presentation.first_login

import timber.log.Timber
import io.reactivex.rxjava3.functions.Consumer

/**
 * Passes every throwable on with one fixed message, so this failure path can be told apart from
 * the other first-login failures.
 */
object SelectorStepsErrorLogger : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        Timber.e(t, "Selector Steps Failed")
    }
}
