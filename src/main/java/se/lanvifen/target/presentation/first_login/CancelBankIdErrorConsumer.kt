package se.lanvifen.target.presentation.first_login

import io.e_2
import functional.g_2

class CancelBankIdErrorConsumer(
    private val cleanUpAction: () -> Unit
) : g_2<Throwable> {

    /**
     * Runs the same cleanup as the success path after passing on the error.
     */
    override fun accept(t: Throwable) {
        e_2.a.e(t, "cancelBankId(): onError")
        cleanUpAction()
    }

}
