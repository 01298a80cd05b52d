/*
 * Holds a Swish refill payment reply: a nullable token, the order status, and both order ids.
 */
package se.landetor.app.model.tanka

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SwishRefillPaymentResponse(
    val token: String?,
    val orderStatus: RefillPaymentStatus,
    val requestOrderId: String,
    val orderId: String,
)
