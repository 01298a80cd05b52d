/*
 * Request body for paying an invoice, made up of an integer amount and a payment method
 * identifier.
 */
package se.landetor.app.model.invoices

import com.squareup.moshi.JsonClass

import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class PayInvoiceNewRequest(
    @field:Json(name = "amount") var amount: Int,
    @field:Json(name = "paymentMethodId") var paymentMethodId: String,
)
