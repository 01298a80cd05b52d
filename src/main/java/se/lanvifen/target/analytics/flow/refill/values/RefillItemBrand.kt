/*
 * Holds the brand value for refill items, and toString returns the stored string.
 */
package se.lanvifen.target.analytics.flow.refill.values

enum class RefillItemBrand(val value: String) {
    LANDETOR("landetor")
    ;
    override fun toString(): String = value
}
