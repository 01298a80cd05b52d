/*
 * Enumerates the event name strings for invoice payment analytics; toString returns the raw
 * string, so an entry can stand in directly where text is expected.
 */
package se.lanvifen.target.analytics.flow.invoice.payments.values

internal enum class PaymentEventValues(val value: String) {

    PAYMENT_LOADED("invoice_payment_loaded"),
    INVOICE_LOADED("invoice_payment_invoice_loaded"),

    CLICK_EVENT("click_event"),

    PAYMENT_INITIATE("invoice_payment_initiate"),
    PAYMENT_SUBMIT("invoice_payment_submit");

    override fun toString(): String = value

}
