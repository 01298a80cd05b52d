/*
 * Maps the two product overview events to their wire strings, which toString returns.
 */
package se.lanvifen.target.analytics.flow.product_overview.values

enum class ProductOverviewEventValues(val value: String) {
    PRODUCT_OVERVIEW_LOADED("product_overview_loaded"),
    PRODUCT_OVERVIEW_CLICK("product_overview_click")
    ;

    override fun toString(): String = value
}
