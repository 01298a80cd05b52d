/*
 * Flow-name string that CollectiveInvoiceFlow's init block adds; toString returns it unchanged.
 */
package se.lanvifen.target.analytics.flow.invoice.settings.collective_invoice.values

enum class CollectiveInvoiceFlowNames(val value: String) {

    INVOICE("invoice");

    override fun toString(): String {
        return value
    }
}
