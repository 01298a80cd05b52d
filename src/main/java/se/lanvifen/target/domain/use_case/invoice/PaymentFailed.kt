/*
 * Exception that holds a failed poll response. Its message and error code read the first error
 * entry, and both are null when errors is null or empty.
 */
package se.lanvifen.target.domain.use_case.invoice

import android.os.Bundle

import se.lanvifen.target.data.remote.models.invoices.PollPaymentResponse

class PaymentFailed(private val payInvoice: PollPaymentResponse) : Exception() {

    private val firstError
        get() = payInvoice.errors?.firstOrNull()

    override val message: String?
        get() = firstError?.userMessage

    fun getErrorCode() = firstError?.errorCode

    fun analyticsBundle() = Bundle(0)
}
