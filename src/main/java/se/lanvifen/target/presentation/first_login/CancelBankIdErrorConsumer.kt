package se.lanvifen.target.presentation.first_login

import timber.log.Timber as e_2
import io.reactivex.rxjava3.functions.Consumer as g_2

class CancelBankIdErrorConsumer(
    private val cleanUpAction: () -> Unit
) : g_2<Throwable> {

    /**
     * Runs the same cleanup as the success path after passing on the error.
     */
    override fun accept(t: Throwable) {
        e_2.e(t, "cancelBankId(): onError")
        cleanUpAction()
    }

}
