/*
 * Pairs a list of refill items with a request order id; both are required.
 */
package se.landetor.app.model.tanka

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SwishRefillPaymentRequest(
    val refillItems: List<RefillItem>,
    val requestOrderId: String,
)
