/*
 * Holds the widget installed key that loaded fills in.
 */
package se.lanvifen.target.analytics.flow.product_overview.values

enum class ProductOverviewFlowKeys(val key: String) {
    WIDGET_INSTALLED("widget_installed");

    override fun toString(): String = key
}
