/*
 * Serves as the error handler for an invoice load: when no invoice is known yet, the error is
 * thrown again; otherwise the current invoice is emitted as a successful Optional result.
 */
package se.lanvifen.target.presentation.invoices.details

import se.lanvifen.target.data.remote.models.invoices.Invoice
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

// Falls back to the already known invoice when loading fails.
internal class InvoiceLoadFallback(
    private val currentInvoice: Invoice?
) : Function<Throwable, SingleSource<Optional<Invoice>>> {
    override fun apply(exception: Throwable): SingleSource<Optional<Invoice>> {
        return if (currentInvoice == null) {
            // Throwing here instead of returning a source leaves the load failed when there is
            // nothing to show.
            throw exception
        } else {
            Single.just(Optional.ofNullable(currentInvoice))
        }
    }
}
