/*
 * A JSON model holding two optional URLs, both defaulting to null, so it can be built without
 * arguments.
 */
package se.landetor.app.model.invoices

import com.squareup.moshi.JsonClass

import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class RegisterPaymentRequest(
    @field:Json(name = "checkoutCompletedUrl")
    var checkoutCompletedUrl: String? = null,
    @field:Json(name = "termsAndConditionsUrl")
    var termsAndConditionsUrl: String? = null,
)
