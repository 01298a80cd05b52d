package se.lanvifen.target.presentation.invoices.details

import se.lanvifen.target.data.remote.models.invoices.Invoice
import io.reactivex.rxjava3.core.Single as d0_2
import io.reactivex.rxjava3.core.SingleSource as h0_2
import io.reactivex.rxjava3.functions.Function as o_2
import java.util.Optional

// Falls back to the already known invoice when loading fails.
internal class InvoiceLoadFallback(
    private val currentInvoice: Invoice?
) : o_2<Throwable, h0_2<Optional<Invoice>>> {
    override fun apply(exception: Throwable): h0_2<Optional<Invoice>> {
        // With no invoice already held there is nothing to fall back to, so the original error is
        // rethrown.
        return if (currentInvoice == null) {
            throw exception
        } else {
            d0_2.just(Optional.ofNullable(currentInvoice))
        }
    }
}
