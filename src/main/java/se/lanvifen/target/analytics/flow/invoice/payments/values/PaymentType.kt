/*
 * Names the payment methods with lowercase strings and parses a string back into a method.
 */
package se.lanvifen.target.analytics.flow.invoice.payments.values

enum class PaymentType(val value: String) {

    INVOICE("invoice"),
    SWISH("swish"),
    PLUS_BALANCE("plus_balance"),
    CREDIT_CARD("credit_card"),
    VOUCHER("voucher"),
    FIRST_INVOICE("first_invoice");

    override fun toString(): String = value

    companion object {

        fun toPaymentType(value: String?): PaymentType? {
            // Null or empty input returns null before any search is made.
            if (value.isNullOrEmpty()) {
                return null
            }
            // Matching ignores case, so "SWISH" and "Swish" both give SWISH; a string that matches
            // no entry gives null.
            return entries.find {
                value.equals(
                    other = it.value,
                    ignoreCase = true
                )
            }
        }

    }
}
