package se.lanvifen.target.presentation.invoices.details

import se.lanvifen.target.data.remote.models.invoices.Invoice
import si.d0_2
import si.h0_2
import functional.o_2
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
            d0_2.j(Optional.ofNullable(currentInvoice))
        }
    }
}
