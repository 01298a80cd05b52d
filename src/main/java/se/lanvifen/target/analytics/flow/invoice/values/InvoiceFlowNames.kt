package se.lanvifen.target.analytics.flow.invoice.values

/**
 *
 * Flow names for invoice
 *
 */
enum class InvoiceFlowNames(val value: String) {

    INVOICE("invoice");

    /**
     * Returns the raw value so string use yields invoice, not INVOICE.
     */
    override fun toString() = value

}
