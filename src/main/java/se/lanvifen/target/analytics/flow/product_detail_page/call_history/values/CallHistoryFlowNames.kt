/*
 * Call history flow name constant; toString returns the raw name string.
 */
package se.lanvifen.target.analytics.flow.product_detail_page.call_history.values

enum class CallHistoryFlowNames(val value: String) {
    CALL_HISTORY("call_history");
    override fun toString() = value
}
