/*
 * A JSON model with two optional identifiers, paymentRef and netsPaymentId, both defaulting to
 * null.
 */
package se.landetor.app.model.invoices

import com.squareup.moshi.JsonClass

import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class RegisterPaymentResponse(
    @field:Json(name = "paymentRef")
    var paymentRef: String? = null,
    @field:Json(name = "netsPaymentId")
    var netsPaymentId: String? = null,
)
