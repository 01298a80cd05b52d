/*
 * Broadband detail event names; toString returns the raw event string.
 */
package se.lanvifen.target.analytics.flow.product_detail_page.broadband.values

enum class BroadbandEventValues(val value: String) {
    BROADBAND_DETAIL_LOADED("broadband_detail_loaded");
    override fun toString() = value
}
