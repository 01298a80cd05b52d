package se.lanvifen.target.presentation.first_login

import timber.log.Timber as e_2
import io.reactivex.rxjava3.functions.Consumer as g_2

/**
 * Cleanup runs on success as well as on error, so the caller's state is reset either way.
 */
class CancelBankIdSuccessConsumer(
    private val cleanUpAction: () -> Unit
) : g_2<Unit> {

    override fun accept(t: Unit) {
        e_2.d("cancelBankId(): onNext")
        cleanUpAction()
    }
}
