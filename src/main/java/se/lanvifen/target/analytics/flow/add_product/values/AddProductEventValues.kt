/*
 * Event names that AddProductFlow records under EVENT_NAME. toString returns the raw string.
 */
package se.lanvifen.target.analytics.flow.add_product.values

enum class AddProductEventValues(
    val value: String
) {
    CONNECT_PRODUCT_CODE_FETCH("connect_product_code_fetch"),
    CONNECT_PRODUCT_CODE_VALIDATION("connect_product_code_validation"),
    CLICK_EVENT("click_event");

    override fun toString(): String {
        return value
    }
}
