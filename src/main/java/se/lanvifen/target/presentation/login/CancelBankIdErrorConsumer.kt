package se.lanvifen.target.presentation.login

import io.e_2
import functional.g_2

class CancelBankIdErrorConsumer(private val cleanUpAction: () -> Unit) : g_2<Throwable> {

    /**
     * cleanUpAction runs once per error, always after the error is passed to e_2.a.e.
     */
    override fun accept(objectData: Throwable) {
        e_2.a.e(objectData, "cancelBankId(): onError")
        // Even if we fail, proceed with the session cleanup.
        cleanUpAction.invoke()
    }

}
