/*
 * Sub-flow name string for invoice settings; toString returns it unchanged.
 */
package se.lanvifen.target.analytics.flow.invoice.settings.values

enum class InvoiceSettingsSubFlowNames(val value: String) {

    INVOICE_SETTINGS("invoice_settings");

    override fun toString(): String {
        return value
    }
}
