/*
 * Holds the category value for refill events, and toString returns the raw string.
 */
package se.lanvifen.target.analytics.flow.refill.values

enum class RefillCategoryValues(val value: String) {
    REFILL("refill")
    ;
    override fun toString(): String = value
}
