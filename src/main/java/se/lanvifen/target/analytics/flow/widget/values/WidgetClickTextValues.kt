/*
 * Click text strings for the mobile telephony subscription variants and prepaid. WidgetFlow.click
 * sends the chosen value under the click_text key.
 */
package se.lanvifen.target.analytics.flow.widget.values

enum class WidgetClickTextValues(val value: String) {
	MOBILE_TELEPHONY_SUBSCRIPTION("mobile_telephony_subscription"),
	MOBILE_TELEPHONY_SUBSCRIPTION_SENIOR("mobile_telephony_subscription_senior"),
	MOBILE_TELEPHONY_SUBSCRIPTION_STUDENT("mobile_telephony_subscription_student"),
	MOBILE_TELEPHONY_SUBSCRIPTION_FAMILY("mobile_telephony_subscription_family"),
	MOBILE_TELEPHONY_PREPAID("mobile_telephony_prepaid");

	override fun toString(): String {
		return value
	}
}
