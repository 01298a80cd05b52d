package se.landetor.app.ui.payment.flow.pay_invoice

import se.landetor.app.model.invoices.PayInvoiceResponse
import we.o_2

internal class PayInvoiceViewModelSwishPaymentFailed(
    val payInvoiceResponse: PayInvoiceResponse
) : Exception() {

  /**
   * Null when the response has no errors, or when the error picked from them has no userMessage.
   */
  override val message: String?
    get() = payInvoiceResponse.errors?.let { o_2.z2(it) }?.userMessage
}
