/*
 * Holds the hardware barr sub-flow-name string; toString returns that string itself.
 */
package se.lanvifen.target.analytics.flow.product_detail_page.hardware.barr.values

enum class HardwareBarrSubFlowNames(val value: String) {
    HARDWARE_BARR("hardware_barr");

    override fun toString(): String = value
}
