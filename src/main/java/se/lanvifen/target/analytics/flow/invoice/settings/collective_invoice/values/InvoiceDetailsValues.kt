/*
 * Invoice-details options that initiate and submit record as their lowercase string value.
 */
package se.lanvifen.target.analytics.flow.invoice.settings.collective_invoice.values

enum class InvoiceDetailsValues(val value: String) {

    PDF("pdf"),
    POST("post"),
    DIRECT("direct"),
    E_INVOICE("e_invoice"),
    EMAIL("email");

    override fun toString(): String {
        return value
    }
}
