/*
 * Holds a decoded invoice payment reply, with status helpers that sort it into succeeded, failed,
 * or neither.
 */
package se.landetor.app.model.invoices

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayInvoiceResponse(
    val transactionId: String,
    val amount: Int,
    val status: InvoicePaymentStatus,
    val paymentRequestToken: String,
    val errors: List<PayInvoiceResponseError>?,
) {
    fun paymentSucceeded(): Boolean = status == InvoicePaymentStatus.CHARGED

    /**
     * REFUNDED counts as failed; any status other than CHARGED, FAILED or REFUNDED leaves both
     * helpers false.
     */
    fun paymentFailed(): Boolean = when (status) {
        InvoicePaymentStatus.FAILED, InvoicePaymentStatus.REFUNDED -> true
        else -> false
    }
}
