/*
 * Reply to an invoice payment. It holds a payment id, a status and an optional error code, with
 * helpers that test for three specific statuses.
 */
package se.landetor.app.model.invoices

import com.squareup.moshi.JsonClass

import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class NetsPayInvoiceResponse(
    @field:Json(name = "paymentId") val paymentId: String,
    @field:Json(name = "status") val status: NetsInvoicePaymentStatus,
    @field:Json(name = "errorCode") val errorCode: String? = null,
) {
    /**
     * Compares against Succeeded directly; this agrees with status.isSuccess(), since only
     * Succeeded carries true.
     */
    fun paymentSucceeded() =
        status == NetsInvoicePaymentStatus.Succeeded

    fun paymentFailed() =
        status == NetsInvoicePaymentStatus.Failed

    fun paymentStarted() =
        status == NetsInvoicePaymentStatus.Started
}
