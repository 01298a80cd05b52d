package se.lanvifen.target.presentation.invoices.details

import io.reactivex.rxjava3.functions.Consumer as g_2
import timber.log.Timber

internal object CancelClickedConsumer : g_2<Throwable> {
    /**
     * Logs the error through Timber and leaves the view state unchanged.
     */
    override fun accept(error: Throwable) {
        Timber.e(error)
    }
}
