package se.lanvifen.target.presentation.login

import timber.log.Timber as e_2
import io.reactivex.rxjava3.functions.Consumer as g_2

/**
 * Only hands the error to e_2.a.e; nothing is rethrown and no state changes.
 */
object LoginWithoutBankIdErrorConsumer : g_2<Throwable> {

    override fun accept(objectData: Throwable) {
        e_2.e(objectData)
    }
}
