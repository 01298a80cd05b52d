/*
 * Holds the single flow name string; toString returns that raw value.
 */
package se.lanvifen.target.analytics.flow.invoice.payments.values

internal enum class PaymentFlowNames(val value: String) {

    INVOICE("invoice");

    override fun toString(): String = value

}
