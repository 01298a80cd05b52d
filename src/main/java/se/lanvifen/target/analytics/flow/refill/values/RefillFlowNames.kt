/*
 * Holds the flow name for refill tracking, and toString returns the lowercase value.
 */
package se.lanvifen.target.analytics.flow.refill.values

enum class RefillFlowNames(val value: String) {
    REFILL("refill"),
    ;

    override fun toString(): String = value
}
