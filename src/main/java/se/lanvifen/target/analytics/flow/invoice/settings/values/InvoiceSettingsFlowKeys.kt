/*
 * Single parameter key, label; toString returns the key string itself.
 */
package se.lanvifen.target.analytics.flow.invoice.settings.values

enum class InvoiceSettingsFlowKeys(val key: String) {

    LABEL("label");

    override fun toString(): String {
        return key
    }
}
