/*
 * Invoice analytics event names paired with their logged strings.
 */
package se.lanvifen.target.analytics.flow.invoice.values

/**
 *
 * Event names for invoice
 *
 */
enum class InvoiceEventValues(val value: String) {

    INVOICE_LOADED("invoice_loaded");

    /**
     * Printing yields the logged string, not the constant name.
     */
    override fun toString() = value

}
