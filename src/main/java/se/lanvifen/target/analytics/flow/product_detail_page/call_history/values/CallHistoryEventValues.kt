/*
 * Call history event name constant; toString returns the raw event string.
 */
package se.lanvifen.target.analytics.flow.product_detail_page.call_history.values

enum class CallHistoryEventValues(val value: String) {
    CALL_HISTORY_LOADED("call_history_loaded");
    override fun toString() = value
}
