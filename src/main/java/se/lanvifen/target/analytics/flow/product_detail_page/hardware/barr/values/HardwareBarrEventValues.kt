/*
 * Holds the submit event-name string for hardware barr; toString returns the raw string.
 */
package se.lanvifen.target.analytics.flow.product_detail_page.hardware.barr.values

enum class HardwareBarrEventValues(val value: String) {
    HARDWARE_BARR_SUBMIT("hardware_barr_submit");

    override fun toString(): String = value
}
