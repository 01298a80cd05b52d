package se.landetor.app.model.tanka

import com.squareup.moshi.JsonClass

import com.squareup.moshi.Json as JsonName

/**
 * paymentMethodId may be left out; requestOrderId and refillItems must be given when read from
 * JSON.
 */
@JsonClass(generateAdapter = true)
data class RefillWithExistPaymentCardRequest(
    @JsonName(name = "requestOrderId") val requestOrderId: String,
    @JsonName(name = "paymentMethodId") val paymentMethodId: String? = null,
    @JsonName(name = "refillItems") val refillItems: List<RefillItem>
)
