/*
 * Label strings telling whether an order went to a new or the standard delivery address.
 */
package se.lanvifen.target.analytics.flow.product_detail_page.simcard.values

internal enum class SimHandlingLabel(val value: String) {
    NEW_DELIVERY_ADDRESS("new_delivery_address"),
    STANDARD_DELIVERY_ADDRESS("standard_delivery_address");

    override fun toString(): String {
        return value
    }
}
