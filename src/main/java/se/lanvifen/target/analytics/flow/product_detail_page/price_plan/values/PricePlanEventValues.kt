/*
 * Holds the price plan event-name string; toString returns the string itself, not the constant
 * name.
 */
package se.lanvifen.target.analytics.flow.product_detail_page.price_plan.values

internal enum class PricePlanEventValues(val value: String) {

    PRICEPLAN_DETAILS_LOADED("priceplan_details_loaded");

    override fun toString(): String {
        return value
    }

}
