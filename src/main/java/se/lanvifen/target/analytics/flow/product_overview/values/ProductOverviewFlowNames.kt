/*
 * Holds the product overview flow name string, which toString returns.
 */
package se.lanvifen.target.analytics.flow.product_overview.values

enum class ProductOverviewFlowNames(val value: String) {
    PRODUCT_OVERVIEW("product_overview");

    override fun toString(): String = value
}
