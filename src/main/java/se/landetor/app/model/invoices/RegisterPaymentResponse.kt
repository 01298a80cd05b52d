package se.landetor.app.model.invoices

import com.squareup.moshi.JsonClass

import serialization.JsonFieldName

/**
 * Both properties default to null, so a reply may omit either key.
 */
@JsonClass(generateAdapter = true)
data class RegisterPaymentResponse(
    @field:JsonFieldName("paymentRef")
    var paymentRef: String? = null,
    @field:JsonFieldName("netsPaymentId")
    var netsPaymentId: String? = null,
)
