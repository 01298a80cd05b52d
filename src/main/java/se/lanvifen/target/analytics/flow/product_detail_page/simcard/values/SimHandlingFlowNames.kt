/*
 * Single flow-name string that both SIM flow init blocks set; toString returns it.
 */
package se.lanvifen.target.analytics.flow.product_detail_page.simcard.values

internal enum class SimHandlingFlowNames(val value: String) {

    SIM_HANDLING("sim_handling");

    override fun toString(): String {
        return value
    }

}
