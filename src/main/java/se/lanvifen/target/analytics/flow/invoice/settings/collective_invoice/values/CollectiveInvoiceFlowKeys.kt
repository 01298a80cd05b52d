/*
 * Parameter key under which CollectiveInvoiceFlow records the selected invoice-details value.
 */
package se.lanvifen.target.analytics.flow.invoice.settings.collective_invoice.values

enum class CollectiveInvoiceFlowKeys(val key: String) {

    INVOICE_DETAILS("invoice_details");

    override fun toString(): String {
        return key
    }
}
