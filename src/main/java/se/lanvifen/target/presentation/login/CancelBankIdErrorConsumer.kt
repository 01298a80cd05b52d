package se.lanvifen.target.presentation.login

import timber.log.Timber as e_2
import io.reactivex.rxjava3.functions.Consumer as g_2

class CancelBankIdErrorConsumer(private val cleanUpAction: () -> Unit) : g_2<Throwable> {

    /**
     * cleanUpAction runs once per error, always after the error is passed to e_2.a.e.
     */
    override fun accept(objectData: Throwable) {
        e_2.e(objectData, "cancelBankId(): onError")
        // Even if we fail, proceed with the session cleanup.
        cleanUpAction.invoke()
    }

}
