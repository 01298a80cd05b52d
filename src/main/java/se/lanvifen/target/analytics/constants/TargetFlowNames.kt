/*
 * Holds the flow name string that groups SIM handling analytics.
 */
package se.lanvifen.target.analytics.constants

internal object TargetFlowNames {
    const val SIM_HANDLING = "sim_handling"
}
