/*
 * Item-category strings for SIM handling events, separating subscription from prepaid mobile
 * telephony; toString returns the string.
 */
package se.lanvifen.target.analytics.flow.product_detail_page.simcard.values

internal enum class SimHandlingCategoryValues(val value: String) {

    MOBILE_TELEPHONY_SUBSCRIPTION("mobile_telephony_subscription"),
    MOBILE_TELEPHONY_PREPAID("mobile_telephony_prepaid");

    override fun toString(): String {
        return value
    }
}
