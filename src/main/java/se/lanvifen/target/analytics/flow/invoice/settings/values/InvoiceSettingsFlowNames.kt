/*
 * Flow-name string for invoice settings; toString returns it unchanged.
 */
package se.lanvifen.target.analytics.flow.invoice.settings.values

enum class InvoiceSettingsFlowNames(val value: String) {

    INVOICE("invoice");

    override fun toString(): String {
        return value
    }
}
