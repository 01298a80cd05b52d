/*
 * Lists the parameter key strings for the hardware detail flow; toString yields the bare key.
 */
package se.lanvifen.target.analytics.flow.product_detail_page.hardware.values

enum class HardwareFlowKeys(val key: String) {
    INSTALLMENT_PERIOD("installment_period"),
    ITEM_NAME("item_name"),
    SUCCESS("success");

    override fun toString(): String = key
}
