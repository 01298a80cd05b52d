/*
 * Lists the product types for refill items, and toString returns the lowercase string, such as
 * "base_subscription".
 */
package se.lanvifen.target.analytics.flow.refill.values

enum class RefillProductType(val value: String) {
    ADDON("addon"),
    HARDWARE("hardware"),
    BASE_SUBSCRIPTION("base_subscription"),
    ;
    override fun toString(): String = value
}
