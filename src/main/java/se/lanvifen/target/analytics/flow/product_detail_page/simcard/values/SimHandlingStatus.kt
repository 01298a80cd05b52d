/*
 * Status strings: the barred pair serves orders, and the default and manual pair serves
 * activation.
 */
package se.lanvifen.target.analytics.flow.product_detail_page.simcard.values

internal enum class SimHandlingStatus(val value: String) {

    ORDER_BARRED("barred"),
    ORDER_NOT_BARRED("not_barred"),
    ACTIVATE_DEFAULT("default"),
    ACTIVATE_MANUAL("manual");

    override fun toString(): String {
        return value
    }

}
