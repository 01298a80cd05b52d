package se.lanvifen.target.analytics.flow.invoice.values

/**
 *
 * Sub flow names for invoice
 *
 */
enum class InvoiceSubFlowNames(val value: String) {

    /**
     * Sends invoice, the same string as InvoiceFlowNames.INVOICE.
     */
    INVOICE_PAYMENT("invoice");

    override fun toString() = value

}
