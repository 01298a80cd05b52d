/*
 * Event-name strings for card add/submit and autopay initiate/submit; toString returns the raw
 * string, so an interpolated entry gives its text.
 */
package se.lanvifen.target.analytics.flow.invoice.settings.autopayment.values

enum class AutoPaymentEventValues(val value: String) {

    INVOICE_PAYMENT_CARD_ADD("invoice_payment_card_add"),
    INVOICE_PAYMENT_CARD_SUBMIT("invoice_payment_card_submit"),
    INVOICE_PAYMENT_AUTOPAY_INITIATE("invoice_payment_autopay_initiate"),
    INVOICE_PAYMENT_AUTOPAY_SUBMIT("invoice_payment_autopay_submit");

    override fun toString(): String {
        return value
    }
}
