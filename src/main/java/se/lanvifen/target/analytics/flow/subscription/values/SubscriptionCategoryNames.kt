/*
 * A single top-level subscription category string; toString returns the raw string.
 */
package se.lanvifen.target.analytics.flow.subscription.values

enum class SubscriptionCategoryNames (val value: String) {
	MOBILE_TELEPHONY_SUBSCRIPTION("mobile_telephony_subscription");

	override fun toString(): String {
		return value
	}
}
