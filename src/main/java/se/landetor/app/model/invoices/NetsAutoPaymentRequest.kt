/*
 * Request body carrying a single payment method identifier, serialized under the JSON key
 * paymentMethodId.
 */
package se.landetor.app.model.invoices

import com.squareup.moshi.JsonClass

import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class NetsAutoPaymentRequest(
    @field:Json(name = "paymentMethodId")
    var paymentMethodId: String,
)
