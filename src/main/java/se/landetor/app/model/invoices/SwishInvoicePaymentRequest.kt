/*
 * Carries an invoice payment amount and an optional message.
 */
package se.landetor.app.model.invoices

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SwishInvoicePaymentRequest(
    val amount: Int,
    val message: String? = null
)
