/*
 * Broadband flow name constant; toString returns the raw name string.
 */
package se.lanvifen.target.analytics.flow.product_detail_page.broadband.values

enum class BroadbandFlowNames(val value: String) {
    BROADBAND_DETAIL("broadband_detail");
    override fun toString() = value
}
