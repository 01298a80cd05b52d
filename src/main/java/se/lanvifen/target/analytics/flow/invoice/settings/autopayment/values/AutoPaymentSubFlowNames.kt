/*
 * Single sub-flow name string; toString returns the string instead of the constant name.
 */
package se.lanvifen.target.analytics.flow.invoice.settings.autopayment.values

enum class AutoPaymentSubFlowNames(val value: String) {

    INVOICE_PAYMENT_AUTOPAY("invoice_payment_autopay");

    override fun toString(): String {
        return value
    }
}
