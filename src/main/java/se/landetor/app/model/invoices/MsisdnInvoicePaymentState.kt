package se.landetor.app.model.invoices

/**
 * Holds an msisdn and its [AutoPaymentState]
 */
internal class MsisdnInvoicePaymentState(
    val msisdn: String,
    val autoPayment: AutoPaymentState?,
)
