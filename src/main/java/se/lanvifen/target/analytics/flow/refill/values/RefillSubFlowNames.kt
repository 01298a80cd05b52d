/*
 * Lists the sub-flow names for refill tracking, and toString returns the stored string, such as
 * "overview_refill".
 */
package se.lanvifen.target.analytics.flow.refill.values

enum class RefillSubFlowNames(val value: String) {
    REFILL_REFILL("refill_refill"),
    OVERVIEW_REFILL("overview_refill"),
    ;

    override fun toString(): String = value
}
