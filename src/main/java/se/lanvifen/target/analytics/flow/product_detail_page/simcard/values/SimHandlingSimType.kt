/*
 * SIM type strings, eSIM or standard; toString returns the string.
 */
package se.lanvifen.target.analytics.flow.product_detail_page.simcard.values

internal enum class SimHandlingSimType(val value: String) {

    ESIM("esim"),
    STANDARD("standard");

    override fun toString(): String {
        return value
    }

}
