package se.lanvifen.target.presentation.invoices.details

import io.reactivex.rxjava3.core.CompletableEmitter as c_2
import io.reactivex.rxjava3.functions.Consumer as g_2

internal class PaymentOptionsErrorConsumer(
    private val emitter: c_2
) : g_2<Throwable> {
    /**
     * Passes the failure on unchanged and does not touch the view state.
     */
    override fun accept(exception: Throwable) {
        emitter.onError(exception)
    }
}
