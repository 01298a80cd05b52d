/*
 * Event-name strings for the SIM handling flow: one for the overview load, one for order
 * submission and two for activation.
 */
package se.lanvifen.target.analytics.flow.product_detail_page.simcard.values

internal enum class SimHandlingEventValues(val value: String) {

    SIM_HANDLING_OVERVIEW_LOADED("sim_handling_overview_loaded"),
    SIM_HANDLING_ORDER_SUBMIT("sim_handling_order_submit"),
    SIM_HANDLING_ACTIVATE_VIEW("sim_handling_activate_view"),
    SIM_HANDLING_ACTIVATE_THIS_DEVICE("sim_handling_activate_this_device");

    override fun toString(): String {
        return value
    }
}
