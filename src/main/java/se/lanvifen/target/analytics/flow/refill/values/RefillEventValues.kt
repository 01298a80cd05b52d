/*
 * Lists the event names sent while tracking a refill. Because toString returns the stored string,
 * interpolating an entry gives text such as "refill_number_submit".
 */
package se.lanvifen.target.analytics.flow.refill.values

enum class RefillEventValues(val value: String) {
    REFILL_NUMBER_SUBMIT("refill_number_submit"),
    VIEW_ITEM_LIST("view_item_list"),
    SELECT_ITEM("select_item"),
    BEGIN_CHECKOUT("begin_checkout"),
    REFILL_PAYMENT_SUBMIT("refill_payment_submit"),
    PURCHASE("purchase")
    ;

    override fun toString(): String = value
}
