/*
 * Maps each data usage graph event to its wire string; toString returns that string instead of the
 * enum name.
 */
package se.lanvifen.target.analytics.flow.product_detail_page.usages_balances.values

enum class UsageBalancesEventValues(val value: String) {
    DATA_USAGE_GRAPH_LOADED("data_usage_graph_loaded"),
    DATA_USAGE_GRAPH_INTERACT("data_usage_graph_interact"),
    DATA_USAGE_FILTER_CLICK("data_usage_filter_click"),
    ;

    override fun toString(): String = value

}
