package se.landetor.app.model.invoices

import com.squareup.moshi.JsonClass

import com.squareup.moshi.Json as JsonFieldName

/**
 * Every property has a default, so any of the four JSON keys may be absent.
 */
@JsonClass(generateAdapter = true)
data class RegisterPayInvoicePaymentRequest(
    @field:JsonFieldName(name = "amount")
    var amount: Int = 0,
    @field:JsonFieldName(name = "checkoutCompletedUrl")
    var checkoutCompletedUrl: String? = null,
    @field:JsonFieldName(name = "termsAndConditionsUrl")
    var termsAndConditionsUrl: String? = null,
    @field:JsonFieldName(name = "storePaymentMethod")
    var storePaymentMethod: Boolean = false
)
