/*
 * Carries the failed Swish response; its message is the first error's userMessage, or null when
 * there are no errors.
 */
package se.landetor.app.ui.payment.flow.pay_invoice

import se.landetor.app.model.invoices.PayInvoiceResponse

internal class PayInvoiceViewModelSwishPaymentFailed(
    val payInvoiceResponse: PayInvoiceResponse
) : Exception() {

  override val message: String?
    get() = payInvoiceResponse.errors?.firstOrNull()?.userMessage
}
