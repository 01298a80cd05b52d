/*
 * Sub-flow strings grouping SIM events into overview, order and activation; both activation events
 * share one.
 */
package se.lanvifen.target.analytics.flow.product_detail_page.simcard.values

internal enum class SimHandlingSubFlowNames(val value: String) {

    SIM_HANDLING_OVERVIEW("sim_handling_overview"),
    SIM_HANDLING_ORDER("sim_handling_order"),
    SIM_HANDLING_ACTIVATE("sim_handling_activate");

    override fun toString(): String {
        return value
    }

}
