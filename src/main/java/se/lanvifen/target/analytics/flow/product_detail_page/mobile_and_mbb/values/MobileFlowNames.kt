/*
 * Flow name values for mobile subscription flows; toString returns the raw value string.
 */
package se.lanvifen.target.analytics.flow.product_detail_page.mobile_and_mbb.values

enum class MobileFlowNames(val value: String) {
    MOBILE_SUBSCRIPTION_DETAIL("mobile_subscription_detail"),
    MOBILE_SUBSCRIPTION("mobile_subscription");

    override fun toString(): String {
        return value
    }
}
