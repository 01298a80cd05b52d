package se.landetor.app.model.tanka

import com.squareup.moshi.JsonClass

import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
data class RefillResponse(
    @JsonName(name = "requestOrderId")var requestOrderId: String,
    @JsonName(name = "orderId")var orderId: Int,
    @JsonName(name = "netsPaymentId") var netsPaymentId: String? = null,
    @JsonName(name = "orderStatus") val orderStatus: String,
    @JsonName(name = "errorCode") val errorCode: String? = null
) {
    /**
     * orderStatus is matched exactly and case-sensitively; any other value makes all four checks
     * false.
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
