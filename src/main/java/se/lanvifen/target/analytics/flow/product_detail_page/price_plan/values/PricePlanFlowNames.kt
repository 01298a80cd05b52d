/*
 * Holds the price plan flow-name string, which toString returns in place of the constant name.
 */
package se.lanvifen.target.analytics.flow.product_detail_page.price_plan.values

internal enum class PricePlanFlowNames(val value: String) {

    PRICEPLAN_DETAILS("priceplan_details");

    override fun toString(): String {
        return value
    }

}
