/*
 * Handles a failed auto-payment menu action by logging the error and then hiding the full-screen
 * loader in the invoice details view state.
 */
package se.lanvifen.target.presentation.invoices.details

import timber.log.Timber
import io.reactivex.rxjava3.functions.Consumer

internal class InvoiceAutoPaymentMenuErrorConsumer(private val model: InvoiceDetailsViewModel) :
    Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
        val flow = model._viewState
        // Retries until compareAndSet succeeds, so a concurrent state change is not overwritten.
        while (true) {
            val old = flow.value as IInvoiceDetailsViewModel.ViewState
            if (flow.compareAndSet(old, old.copy(fullScreenLoaderVisible = false))) {
                break
            }
        }
    }
}
