package se.landetor.app.model.invoices

import com.squareup.moshi.JsonClass

import serialization.JsonFieldName

/**
 * Both properties default to null, so either key may be missing from the JSON.
 */
@JsonClass(generateAdapter = true)
data class RegisterPaymentRequest(
    @field:JsonFieldName("checkoutCompletedUrl")
    var checkoutCompletedUrl: String? = null,
    @field:JsonFieldName("termsAndConditionsUrl")
    var termsAndConditionsUrl: String? = null,
)
