package se.lanvifen.target.presentation.first_login

import io.e_2
import functional.g_2

/**
 * Cleanup runs on success as well as on error, so the caller's state is reset either way.
 */
class CancelBankIdSuccessConsumer(
    private val cleanUpAction: () -> Unit
) : g_2<Unit> {

    override fun accept(t: Unit) {
        e_2.a.d("cancelBankId(): onNext")
        cleanUpAction()
    }
}
