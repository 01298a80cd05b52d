/*
 * Merges a freshly loaded invoice with the one already shown, keeping the earlier giro numbers
 * where the new copy lacks them.
 */
package se.lanvifen.target.presentation.invoices.details

import se.lanvifen.target.data.remote.models.invoices.Invoice
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

internal class InvoiceDataMapper(
    private val currentInvoice: Invoice?
) : Function<Invoice, Optional<Invoice>> {
    override fun apply(invoice: Invoice): Optional<Invoice> {
        // When the new plusgiro is null and the current invoice has one, the current value is
        // kept; when both are null, it stays null.
        val plusgiro = invoice.plusgiro ?: currentInvoice?.plusgiro
        val bankgiro = invoice.bankgiro ?: currentInvoice?.bankgiro
        return Optional.ofNullable(invoice.copy(
            plusgiro = plusgiro,
            bankgiro = bankgiro)
        )
    }
}
