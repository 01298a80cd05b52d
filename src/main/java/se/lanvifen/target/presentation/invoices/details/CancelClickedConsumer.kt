package se.lanvifen.target.presentation.invoices.details

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

internal object CancelClickedConsumer : Consumer<Throwable> {
    /**
     * Logs the error through Timber and leaves the view state unchanged.
     */
    override fun accept(error: Throwable) {
        Timber.e(error)
    }
}
