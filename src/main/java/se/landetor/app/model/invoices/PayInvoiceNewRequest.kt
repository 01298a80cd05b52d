package se.landetor.app.model.invoices

import com.squareup.moshi.JsonClass

import com.squareup.moshi.Json as JsonField

/**
 * Both fields are required in JSON; amount is a plain Int with no default.
 */
@JsonClass(generateAdapter = true)
data class PayInvoiceNewRequest(
    @field:JsonField(name = "amount") var amount: Int,
    @field:JsonField(name = "paymentMethodId") var paymentMethodId: String,
)
