/*
 * Carries only an internal transaction id, with no payment request token.
 */
package se.lanvifen.target.data.remote.models.invoices

data class PaySwishWebInvoiceResponse(
    val internalTransactionId: String,
)
