/*
 * Lists the parameter key strings for the duo flow; toString yields the bare key rather than the
 * constant name.
 */
package se.lanvifen.target.analytics.flow.product_detail_page.duo.values

enum class DuoFlowKeys(val key: String) {
    CLICK_TYPE("click_type"),
    CLICK_TEXT("click_text"),
    ACTION("action"),
    TRANSACTION_ID("transaction_id");

    override fun toString(): String = key
}
