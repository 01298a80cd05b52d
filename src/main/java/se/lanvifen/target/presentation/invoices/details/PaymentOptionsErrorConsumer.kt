package se.lanvifen.target.presentation.invoices.details

import si.c_2
import functional.g_2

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
