/*
 * Lists the parameter key strings for invoice payment events; toString yields the key itself.
 */
package se.lanvifen.target.analytics.flow.invoice.payments.values

internal enum class PaymentFlowKeys(val key: String) {

    PAYMENT_TYPE("payment_type"),
    AMOUNT("amount"),
    CLICK_TYPE("click_type"),
    CLICK_TEXT("click_text");

    override fun toString(): String = key

}
