/*
 * Holds a refill order reply that Moshi maps from JSON. Helpers read the order state from the raw
 * orderStatus string.
 */
package se.landetor.app.model.tanka

import com.squareup.moshi.JsonClass

import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class RefillResponse(
    @Json(name = "requestOrderId")var requestOrderId: String,
    @Json(name = "orderId")var orderId: Int,
    @Json(name = "netsPaymentId") var netsPaymentId: String? = null,
    @Json(name = "orderStatus") val orderStatus: String,
    @Json(name = "errorCode") val errorCode: String? = null
) {
    /**
     * Each helper compares the exact, case-sensitive string, so a status such as "Scheduled" makes
     * all four return false.
     */
    fun paymentSucceeded() =
        this.orderStatus == "Success"

    fun paymentFailed() =
        this.orderStatus == "Fail"

    fun paymentProcessing() =
        this.orderStatus == "Processing"

    fun paymentTechnicalError() =
        this.orderStatus == "TechnicalError"
}
