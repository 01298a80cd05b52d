/*
 * Sub-flow name added in CollectiveInvoiceFlow's init block; toString returns the string itself.
 */
package se.lanvifen.target.analytics.flow.invoice.settings.collective_invoice.values

enum class CollectiveInvoiceSubFlowNames(val value: String) {

    COLLECTIVE_INVOICE("collective_invoice");

    override fun toString(): String {
        return value
    }
}
