/*
 * Event names for the collective-invoice load, initiate and submit events; toString returns the
 * raw string.
 */
package se.lanvifen.target.analytics.flow.invoice.settings.collective_invoice.values

enum class CollectiveInvoiceEventValues(val value: String) {

    COLLECTIVE_INVOICE_LOADED("collective_invoice_loaded"),
    COLLECTIVE_INVOICE_INITIATE("collective_invoice_initiate"),
    COLLECTIVE_INVOICE_SUBMIT("collective_invoice_submit");

    override fun toString(): String {
        return value
    }
}
