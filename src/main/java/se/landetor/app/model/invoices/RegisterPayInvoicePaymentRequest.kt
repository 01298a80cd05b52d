/*
 * A JSON model with an amount, two optional URLs and a store-payment-method flag. Every property
 * has a default, so any subset of them can be given.
 */
package se.landetor.app.model.invoices

import com.squareup.moshi.JsonClass

import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class RegisterPayInvoicePaymentRequest(
    @field:Json(name = "amount")
    var amount: Int = 0,
    @field:Json(name = "checkoutCompletedUrl")
    var checkoutCompletedUrl: String? = null,
    @field:Json(name = "termsAndConditionsUrl")
    var termsAndConditionsUrl: String? = null,
    @field:Json(name = "storePaymentMethod")
    var storePaymentMethod: Boolean = false
)
