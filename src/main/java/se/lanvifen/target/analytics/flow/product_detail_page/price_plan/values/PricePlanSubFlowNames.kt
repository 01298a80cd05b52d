/*
 * Holds the price plan sub-flow name, whose string matches the flow name; toString returns it.
 */
package se.lanvifen.target.analytics.flow.product_detail_page.price_plan.values

internal enum class PricePlanSubFlowNames(val value: String) {

    PRICEPLAN_DETAILS("priceplan_details");

    override fun toString(): String {
        return value
    }

}
