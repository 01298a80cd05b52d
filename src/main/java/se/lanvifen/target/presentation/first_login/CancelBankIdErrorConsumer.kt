/*
 * Handles a failed BankID cancel by logging the error and then running the caller's clean-up
 * action, so clean-up still happens when cancelling fails.
 */
package se.lanvifen.target.presentation.first_login

import timber.log.Timber
import io.reactivex.rxjava3.functions.Consumer

class CancelBankIdErrorConsumer(
    private val cleanUpAction: () -> Unit
) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        Timber.e(t, "cancelBankId(): onError")
        cleanUpAction()
    }

}
