/*
 * Holds the analytics event names for the SIM handling order and activate steps as compile-time
 * string constants, so each user action is reported under one fixed value.
 */
package se.lanvifen.target.analytics.constants

internal object TargetEvents {
    // SIM handling order
    const val SIM_HANDLING_ORDER_OPEN = "sim_handling_order_open"
    const val SIM_HANDLING_ORDER_SELECT_SIM_TYPE = "sim_handling_order_select_sim_type"
    const val SIM_HANDLING_ORDER_SUBMIT = "sim_handling_order_submit"

    // SIM handling activate
    const val SIM_HANDLING_ACTIVATE_OPEN = "sim_handling_activate_open"
    /**
     * Opening and closing the accordion are separate event names, not one event carrying a state.
     */
    const val SIM_HANDLING_ACTIVATE_ACCORDION_OPEN = "sim_handling_activate_accordion_open"
    const val SIM_HANDLING_ACTIVATE_ACCORDION_CLOSE = "sim_handling_activate_accordion_close"
    const val SIM_HANDLING_ACTIVATE_ON_THIS_DEVICE = "sim_handling_activate_on_this_device"
    const val SIM_HANDLING_ACTIVATE_ON_ANOTHER_DEVICE = "sim_handling_activate_on_another_device"
    const val SIM_HANDLING_ACTIVATE_CONFIRM = "sim_handling_activate_confirm"
}
