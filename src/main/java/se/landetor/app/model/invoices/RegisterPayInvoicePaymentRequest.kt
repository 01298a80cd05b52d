package se.landetor.app.model.invoices

import com.squareup.moshi.JsonClass

import serialization.JsonFieldName

/**
 * Every property has a default, so any of the four JSON keys may be absent.
 */
@JsonClass(generateAdapter = true)
data class RegisterPayInvoicePaymentRequest(
    @field:JsonFieldName("amount")
    var amount: Int = 0,
    @field:JsonFieldName("checkoutCompletedUrl")
    var checkoutCompletedUrl: String? = null,
    @field:JsonFieldName("termsAndConditionsUrl")
    var termsAndConditionsUrl: String? = null,
    @field:JsonFieldName("storePaymentMethod")
    var storePaymentMethod: Boolean = false
)
