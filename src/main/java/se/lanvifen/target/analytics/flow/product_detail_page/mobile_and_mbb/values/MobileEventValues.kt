/*
 * String values for the three mobile subscription detail events; toString returns the raw value,
 * so string templates yield it directly.
 */
package se.lanvifen.target.analytics.flow.product_detail_page.mobile_and_mbb.values

enum class MobileEventValues(val value: String) {
    MOBILE_SUBSCRIPTION_DETAIL_LOADED("mobile_subscription_detail_loaded"),
    MOBILE_SUBSCRIPTION_DETAIL_INFO_CLICK("mobile_subscription_detail_info_click"),
    MOBILE_SUBSCRIPTION_DETAIL_REFILL_CLICK("mobile_subscription_detail_refill_click");

    override fun toString(): String {
        return value
    }

}
