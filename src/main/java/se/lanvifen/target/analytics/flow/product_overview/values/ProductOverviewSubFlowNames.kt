/*
 * Holds the sub flow string, which matches the flow name string.
 */
package se.lanvifen.target.analytics.flow.product_overview.values

enum class ProductOverviewSubFlowNames(val value: String) {
    PRODUCT_OVERVIEW("product_overview");

    override fun toString(): String = value
}
