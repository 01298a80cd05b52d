package se.lanvifen.target.presentation.invoices.details

import io.e_2
import functional.g_2

internal object CancelClickedConsumer : g_2<Throwable> {
    /**
     * Hands the error to e_2.a and leaves the view state unchanged.
     */
    override fun accept(error: Throwable) {
        e_2.a.e(error)
    }
}
