/*
 * Holds the hardware detail flow-name string; toString returns that string itself.
 */
package se.lanvifen.target.analytics.flow.product_detail_page.hardware.values

enum class HardwareFlowNames(val value: String) {
    HARDWARE_DETAIL("hardware_detail");

    override fun toString(): String = value
}
