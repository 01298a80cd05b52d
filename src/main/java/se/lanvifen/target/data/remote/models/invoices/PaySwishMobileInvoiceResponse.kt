/*
 * Carries two non-null strings: a payment request token and an internal transaction id.
 */
package se.lanvifen.target.data.remote.models.invoices

data class PaySwishMobileInvoiceResponse(
    val swishPaymentRequestToken: String,
    val internalTransactionId: String,
)
