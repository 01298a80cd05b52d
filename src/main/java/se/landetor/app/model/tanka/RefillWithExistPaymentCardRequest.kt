package se.landetor.app.model.tanka

import com.squareup.moshi.JsonClass

import n9.JsonName

/**
 * paymentMethodId may be left out; requestOrderId and refillItems must be given when read from
 * JSON.
 */
@JsonClass(generateAdapter = true)
data class RefillWithExistPaymentCardRequest(
    @JsonName("requestOrderId") val requestOrderId: String,
    @JsonName("paymentMethodId") val paymentMethodId: String? = null,
    @JsonName("refillItems") val refillItems: List<RefillItem>
)
