/*
 * Call history sub-flow name constant; toString returns the raw name string.
 */
package se.lanvifen.target.analytics.flow.product_detail_page.call_history.values

enum class CallHistorySubFlowNames(val value: String) {
    CALL_HISTORY("call_history");
    override fun toString() = value
}
