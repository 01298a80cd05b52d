package se.landetor.app.model.invoices

import com.squareup.moshi.JsonClass

import com.squareup.moshi.Json as JsonFieldName

/**
 * Both properties default to null, so a reply may omit either key.
 */
@JsonClass(generateAdapter = true)
data class RegisterPaymentResponse(
    @field:JsonFieldName(name = "paymentRef")
    var paymentRef: String? = null,
    @field:JsonFieldName(name = "netsPaymentId")
    var netsPaymentId: String? = null,
)
