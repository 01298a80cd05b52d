/*
 * Handles a successful BankID cancel by logging it at debug level and then running the supplied
 * clean-up action, as the error path also does.
 */
package se.lanvifen.target.presentation.first_login

import timber.log.Timber
import io.reactivex.rxjava3.functions.Consumer

class CancelBankIdSuccessConsumer(
    private val cleanUpAction: () -> Unit
) : Consumer<Unit> {

    override fun accept(t: Unit) {
        Timber.d("cancelBankId(): onNext")
        cleanUpAction()
    }
}
