package se.lanvifen.target.analytics.flow.product_detail_page.mobile_and_mbb.values

/**
 * Sub-flow name values for mobile subscription flows; toString returns the raw value string
 * unchanged.
 */
enum class MobileSubFlowNames(val value: String) {
    MOBILE_SUBSCRIPTION_DETAIL("mobile_subscription_detail"),
    MOBILE_SUBSCRIPTION_ADD_PRODUCT("mobile_subscription_add_product");

    override fun toString(): String {
        return value
    }
}
