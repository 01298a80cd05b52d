package se.lanvifen.target.presentation.login

import io.e_2
import functional.g_2

/**
 * Only hands the error to e_2.a.e; nothing is rethrown and no state changes.
 */
object LoginWithoutBankIdErrorConsumer : g_2<Throwable> {

    override fun accept(objectData: Throwable) {
        e_2.a.e(objectData)
    }
}
