/*
 * SIM type values recorded under the sim_type parameter; toString returns the value.
 */
package se.lanvifen.target.analytics.flow.product_detail_page.mobile_and_mbb.values

enum class MobileSimType(val value: String) {
    ESIM("esim"),
    ESIM_PAPER("esim_paper"),
    STANDARD("standard");

    override fun toString(): String {
        return value
    }
}
