/*
 * Holds the single level-one action name for refill events, and toString returns it.
 */
package se.lanvifen.target.analytics.flow.refill.values

enum class RefillActionLevel1Names(val value: String) {
    REFILL("refill")
    ;
    override fun toString(): String = value
}
