package se.lanvifen.target.presentation.login

import timber.log.Timber
import io.reactivex.rxjava3.functions.Consumer

class CancelBankIdErrorConsumer(private val cleanUpAction: () -> Unit) : Consumer<Throwable> {

    /**
     * cleanUpAction runs once per error, always after the error is passed to Timber.e.
     */
    override fun accept(error: Throwable) {
        Timber.e(error, "cancelBankId(): onError")
        // Even if we fail, proceed with the session cleanup.
        cleanUpAction.invoke()
    }

}
