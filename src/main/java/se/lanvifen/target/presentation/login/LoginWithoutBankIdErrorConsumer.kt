package se.lanvifen.target.presentation.login

import timber.log.Timber
import io.reactivex.rxjava3.functions.Consumer

/**
 * Only hands the error to Timber.e; nothing is rethrown and no state changes.
 */
object LoginWithoutBankIdErrorConsumer : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        Timber.e(error)
    }
}
