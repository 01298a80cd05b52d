/*
 * Holds the single sub-flow name string; toString returns that raw value.
 */
package se.lanvifen.target.analytics.flow.invoice.payments.values

internal enum class PaymentSubFlowNames(val value: String) {

    INVOICE_PAYMENT("invoice_payment");

    override fun toString(): String = value

}
