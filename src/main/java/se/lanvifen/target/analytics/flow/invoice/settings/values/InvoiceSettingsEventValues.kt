/*
 * Event names for invoice-settings card add/submit plus edit and save; toString returns the raw
 * string, not the constant name.
 */
package se.lanvifen.target.analytics.flow.invoice.settings.values

enum class InvoiceSettingsEventValues(val value: String) {

    INVOICE_SETTINGS_CARD_ADD("invoice_settings_card_add"),
    INVOICE_SETTINGS_CARD_SUBMIT("invoice_settings_card_submit"),
    INVOICE_SETTINGS_EDIT("invoice_settings_edit"),
    INVOICE_SETTINGS_SAVE("invoice_settings_save");

    override fun toString(): String {
        return value
    }
}
