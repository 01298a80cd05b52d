/*
 * Refill request with a new payment card: a required order id and item list, an optional
 * completion URL, and a storePaymentMethod flag that defaults to false.
 */
package se.landetor.app.model.tanka

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefillWithNewPaymentCardRequest(
    @Json(name = "requestOrderId")
    val requestOrderId: String,

    @Json(name = "checkoutCompletedUrl")
    val checkoutCompletedUrl: String? = null,

    @Json(name = "storePaymentMethod")
    val storePaymentMethod: Boolean = false,

    @Json(name = "refillItems")
    val refillItems: List<RefillItem>
)
