/*
 * Carries a refill request for an existing payment card; paymentMethodId may be omitted and
 * defaults to null, while the other two fields are required.
 */
package se.landetor.app.model.tanka

import com.squareup.moshi.JsonClass

import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class RefillWithExistPaymentCardRequest(
    @Json(name = "requestOrderId") val requestOrderId: String,
    @Json(name = "paymentMethodId") val paymentMethodId: String? = null,
    @Json(name = "refillItems") val refillItems: List<RefillItem>
)
