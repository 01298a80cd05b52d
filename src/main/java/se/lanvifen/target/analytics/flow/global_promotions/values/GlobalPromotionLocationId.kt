/*
 * A location id is one of two fixed objects or a Custom wrapping any caller string; toString
 * returns that value.
 */
package se.lanvifen.target.analytics.flow.global_promotions.values

sealed class GlobalPromotionLocationId(val value: String) {

    object Promotion : GlobalPromotionLocationId("promotion")
    object FixedNba : GlobalPromotionLocationId("fixed_nba")
    class Custom(value: String) : GlobalPromotionLocationId(value)

    override fun toString() = value
}
