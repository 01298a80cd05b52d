/*
 * Enumerates the two promotion event names, each printing as its raw string.
 */
package se.lanvifen.target.analytics.flow.global_promotions.values

enum class GlobalPromotionEventValues(val value: String) {
    VIEW_PROMOTION("view_promotion"),
    SELECT_PROMOTION("select_promotion"),
    ;

    override fun toString() = value
}
