package se.landetor.app.model.invoices

import com.squareup.moshi.JsonClass

import serialization.JsonField

/**
 * Both fields are required in JSON; amount is a plain Int with no default.
 */
@JsonClass(generateAdapter = true)
data class PayInvoiceNewRequest(
    @field:JsonField("amount") var amount: Int,
    @field:JsonField("paymentMethodId") var paymentMethodId: String,
)
