package se.landetor.app.model.tanka

import com.squareup.moshi.JsonClass

import n9.JsonName

@JsonClass(generateAdapter = true)
data class RefillResponse(
    @JsonName("requestOrderId")var requestOrderId: String,
    @JsonName("orderId")var orderId: Int,
    @JsonName("netsPaymentId") var netsPaymentId: String? = null,
    @JsonName("orderStatus") val orderStatus: String,
    @JsonName("errorCode") val errorCode: String? = null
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
