/*
 * Maps two screen entries to their strings; toString returns the raw value.
 */
package se.lanvifen.target.analytics.flow.invoice.payments.values

internal enum class PaymentScreenNames(val value: String) {

    /**
     * The string here is "payment", not a form of the entry's name.
     */
    INVOICE_OVERVIEW("payment"),
    INVOICE_DETAIL("invoice_detail");

    override fun toString(): String = value

}
