/*
 * Holds sub-flow names, each the prefix of its TargetEvents names.
 */
package se.lanvifen.target.analytics.constants

internal object TargetSubFlows {
    // SIM handling sub-flows
    const val SIM_HANDLING_ORDER = "sim_handling_order"
    const val SIM_HANDLING_ACTIVATE = "sim_handling_activate"
}
