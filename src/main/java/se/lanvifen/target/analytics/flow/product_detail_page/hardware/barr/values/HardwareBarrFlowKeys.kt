/*
 * Holds the form-name parameter key for hardware barr; toString returns the bare key.
 */
package se.lanvifen.target.analytics.flow.product_detail_page.hardware.barr.values

enum class HardwareBarrFlowKeys(val key: String) {
    FORM_NAME("form_name");

    override fun toString(): String = key
}
