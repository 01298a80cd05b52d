package se.landetor.app.model.invoices

import com.squareup.moshi.JsonClass

import com.squareup.moshi.Json as JsonFieldName

/**
 * Both properties default to null, so either key may be missing from the JSON.
 */
@JsonClass(generateAdapter = true)
data class RegisterPaymentRequest(
    @field:JsonFieldName(name = "checkoutCompletedUrl")
    var checkoutCompletedUrl: String? = null,
    @field:JsonFieldName(name = "termsAndConditionsUrl")
    var termsAndConditionsUrl: String? = null,
)
