/*
 * Lists the parameter keys for promotion events; toString returns the raw key string.
 */
package se.lanvifen.target.analytics.flow.global_promotions.values

enum class GlobalPromotionFlowKeys(val key: String) {
    PROMOTION_NAME("promotion_name"),
    CREATIVE_NAME("creative_name"),
    LOCATION_ID("location_id");

    override fun toString() = key
}
