/*
 * Lists the screen names reported while tracking a refill. toString returns the stored string,
 * such as "what_to_refill".
 */
package se.lanvifen.target.analytics.flow.refill.values

enum class RefillScreenNames(val value: String) {
    REFILL("refill"),
    WHAT_TO_REFILL("what_to_refill"),
    CHECKOUT("checkout"),
    OTHER_NUMBER("other_number"),
    VOUCHER("voucher")
    ;
    override fun toString(): String = value
}
