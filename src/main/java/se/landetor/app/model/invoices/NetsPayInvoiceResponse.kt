package se.landetor.app.model.invoices

import com.squareup.moshi.JsonClass

import serialization.JsonField

@JsonClass(generateAdapter = true)
data class NetsPayInvoiceResponse(
    @field:JsonField("paymentId") val paymentId: String,
    @field:JsonField("status") val status: NetsInvoicePaymentStatus,
    @field:JsonField("errorCode") val errorCode: String? = null,
) {
    /**
     * Each helper tests one status. Received, Initiated, Canceled and NotSet make all three return
     * false.
     */
    fun paymentSucceeded() =
        status == NetsInvoicePaymentStatus.Succeeded

    fun paymentFailed() =
        status == NetsInvoicePaymentStatus.Failed

    fun paymentStarted() =
        status == NetsInvoicePaymentStatus.Started
}
