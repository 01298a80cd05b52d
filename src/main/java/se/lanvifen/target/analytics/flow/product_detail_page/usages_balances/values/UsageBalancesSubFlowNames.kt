/*
 * Holds the data usage sub flow string that all three factories use.
 */
package se.lanvifen.target.analytics.flow.product_detail_page.usages_balances.values

enum class UsageBalancesSubFlowNames(val value: String) {
    DATA_USAGE("data_usage_graph");

    override fun toString(): String = value
}
