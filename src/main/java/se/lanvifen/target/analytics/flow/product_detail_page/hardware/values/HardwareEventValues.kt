/*
 * Holds the hardware detail loaded event-name string; toString returns that string.
 */
package se.lanvifen.target.analytics.flow.product_detail_page.hardware.values

enum class HardwareEventValues(val value: String) {
    HARDWARE_DETAIL_LOADED("hardware_detail_loaded");

    override fun toString(): String = value
}
