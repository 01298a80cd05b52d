/*
 * Holds the payment token and payment id returned for an invoice payment.
 */
package se.landetor.app.model.invoices

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SwishInvoicePaymentResponse(
    val swishPaymentRequestToken: String,
    val paymentId: String
)
