/*
 * Holds the product flow value for refill events, and toString returns the stored string.
 */
package se.lanvifen.target.analytics.flow.refill.values

enum class RefillProductFlow(val value: String) {
    REFILL("refill")
    ;
    override fun toString(): String = value
}
